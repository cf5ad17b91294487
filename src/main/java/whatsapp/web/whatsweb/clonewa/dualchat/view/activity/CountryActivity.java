/*
 * Lets the user pick a country from an embedded JSON table and returns the pick to the caller as
 * the activity result. init parses the table with Gson into one list of CountryDto.Country
 * objects, copies it into allCountries and ranks hot countries from SharedPreferences. initViews
 * then gives allCountries pinyin index tags, sorts it, builds the side index bar from those tags,
 * and wires a search box that filters the unsorted countries list by name or calling code.
 * initViews reads binding2, which only init assigns, so init has to run first. A click in either
 * list sets RESULT_OK with a "country" extra and finishes.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityCountryBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.alnelia.watools.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.listeners.HotCountryComparator;
import country.CountryRegistry;
import country.Pinyin;
import country.PinyinComparator;
import status.CountryAdapter;
import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication;
import whatsapp.web.whatsweb.clonewa.dualchat.R;
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.BaseIndexPinyinBean;
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto;
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.SuspensionDecoration;
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.country.IndexBar;

/**
 * Country picker: an indexed, pinyin-sorted list with a side index bar and a search box. Picking a
 * country returns it (with its calling code) as the activity result.
 */
public class CountryActivity extends BaseActivity<ActivityCountryBinding> {

	//全部国家列表(带索引,用于主界面)
	public final ArrayList allCountries = new ArrayList<>();

	//全部国家列表(用于检索)
	public List<CountryDto.Country> countries = new ArrayList<>();

	//搜索结果列表
	public final ArrayList searchResults = new ArrayList<>();

	//主界面国家列表适配器
	public CountryAdapter countryAdapter;

	//搜索界面国家列表适配器
	public CountryAdapter searchAdapter;


	/**
	 * Holds the base class's binding once init copies it there. Every view lookup in initViews and
	 * in the text watcher goes through this field, so it is null until init has run.
	 */
	public ActivityCountryBinding binding2;

	/**
	 * Its only use is as the argument to setHeaderViewCount on the section decoration in
	 * initViews, where it passes 0.
	 */
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Opened while the activity object is being constructed, so
	 * MyApplication.Companion.getInstance() must already return the running application at that
	 * point. The file is named hot_country and opened with MODE_PRIVATE; loadHotCountries reads
	 * every entry in it through getAll.
	 */
	public final SharedPreferences hotPrefs =
			MyApplication.Companion.getInstance().getSharedPreferences("hot_country", Context.MODE_PRIVATE);// 获取SharedPreferences对象

	public final SharedPreferences.Editor prefsEditor = hotPrefs.edit();

	/**
	 * loadHotCountries replaces this map with the one from hotPrefs.getAll() and treats it as
	 * country name to Long. The empty HashMap is only what the field holds before that call.
	 */
	public Map<String, Long> hotCountryCounts = new HashMap<>();
	//默认的热门国家
	public final String[] defaultHotCountries = new String[]{"Brazil","Australia","Malaysia","Colombia",
			"UnitedStates","Indonesia","Bangladesh","Pakistan","India"};

	/**
	 * Builds the main list, the side index bar, the search list and the search box. It expects
	 * init to have filled allCountries; if that list is empty, the whole index block is skipped
	 * and indexDatas stays an empty list. Inside the block the order matters: tags are computed
	 * and the list is sorted before indexDatas is collected, so the index entries come out in the
	 * same order as the sorted rows.
	 */
	@Override
	public final void initViews() {
		// One vertical, non-reversed layout manager drives rvCountry. The same instance is also
		// handed to indexBar.layoutManager further down, so the list and the bar share one set of
		// row positions.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
		binding2.rvCountry.setLayoutManager(layoutManager);
		// Section headers come from SuspensionDecoration over allCountries. The header height and
		// text size are converted from dp and sp to pixels and truncated to int. On a screen with
		// density 2.0 and font scale 1.0, 28dp gives 56 px of header height and 14sp gives 28 px
		// text.
		binding2.rvCountry.addItemDecoration(
				new SuspensionDecoration(this, allCountries)
						.setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,28f,getResources().getDisplayMetrics()))//分类栏高度
						.setColorTitleBg(getResources().getColor(R.color.country_title_bg))//分类栏背景
						.setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,14f,getResources().getDisplayMetrics()))//文字大小
						.setColorTitleFont(getResources().getColor(R.color.country_title_font))//文字颜色
						.setHeaderViewCount(DEFAULT_INDEX));
		// 创建适配器(国家列表)
		countryAdapter = new CountryAdapter(allCountries);
		// The main list shows allCountries through countryAdapter. The search list uses its own
		// adapter, so typing in the search box never changes the main adapter's data.
		binding2.rvCountry.setAdapter(countryAdapter);

		// 索引栏: 设置提示文字、原始数据
		IndexBar indexBar = binding2.indexBar;
		// While the bar is pressed it is given this TextView to show text in; the view is the
		// sidebar hint from the layout.
		indexBar.pressedShowTextView = binding2.tvSideBarHint;
		// With needRealIndex set to true, the branch further down always runs. It fills indexDatas
		// only with tags that some country actually carries and then computes gapHeight.
		indexBar.needRealIndex = true;
		// Starts as a fresh empty list and is filled further down from the tags of the sorted
		// rows.
		indexBar.indexDatas = new ArrayList<>();
		// sourceDatas becomes the very same list object as allCountries. The tagging and sorting
		// below therefore reorder allCountries itself, and they do so after the decoration and
		// countryAdapter were built over it.
		indexBar.sourceDatas = allCountries;
		// When init produced no countries, for example after an exception during parsing, nothing
		// is tagged, sorted or indexed. gapHeight then keeps whatever value the index bar already
		// had.
		if (allCountries != null && !allCountries.isEmpty()) {
			List sourceDatas = indexBar.sourceDatas;
			if (sourceDatas != null && !sourceDatas.isEmpty()) {
				// 需要转拼音的条目: 逐字转成大写拼音
				if (!sourceDatas.isEmpty()) {
					// The size is read once per pass. The loops only change fields on each element
					// and never add or remove elements, so the cached size stays valid.
					int size = sourceDatas.size();
					for (int i = 0; i < size; i++) {
						// Every element must be a BaseIndexPinyinBean, otherwise this cast throws
						// ClassCastException. init fills allCountries only with CountryDto.Country
						// objects, so these are the objects being cast.
						BaseIndexPinyinBean bean = (BaseIndexPinyinBean) sourceDatas.get(i);
						StringBuilder builder = new StringBuilder();
						// Only beans whose isNeedToPinyin is true get a computed pinyin string.
						// Other beans keep whatever pinyin and tag they already had. A new builder
						// is made for each row, so one row's string never carries characters from
						// the previous row.
						if (bean.isNeedToPinyin()) {
							String target = bean.getTarget();
							for (int j = 0; j < target.length(); j++) {
								// Each character of getTarget goes through Pinyin.toPinyin on its
								// own, and the pieces are joined in order. The upper-casing here
								// is what the [A-Z] test further down relies on: a piece that came
								// back in lower case would otherwise fall into "#".
								builder.append(Pinyin.toPinyin(target.charAt(j)).toUpperCase());
							}
							bean.setBaseIndexPinyin(builder.toString());
						}
					}
				}
				// 拼音首字母作为索引标签, 非字母归入"#"
				if (!sourceDatas.isEmpty()) {
					// This is a second pass over the same rows, and it needs the pinyin strings
					// that the first pass has just stored.
					int size = sourceDatas.size();
					for (int i = 0; i < size; i++) {
						BaseIndexPinyinBean bean = (BaseIndexPinyinBean) sourceDatas.get(i);
						if (bean.isNeedToPinyin()) {
							// The tag is the first character of the pinyin string built above. For
							// that reason getTarget must be non-empty for these beans, because
							// substring(0, 1) on an empty string throws
							// StringIndexOutOfBoundsException.
							String firstLetter = bean.getBaseIndexPinyin().toString().substring(0, 1);
							// A pinyin string starting with B gives the tag "B". One starting with
							// a digit, an apostrophe or any other non-letter gives "#", so all
							// such rows share a single index entry.
							if (firstLetter.matches("[A-Z]")) {
								bean.setBaseIndexTag(firstLetter);
							} else {
								bean.setBaseIndexTag("#");
							}
						}
					}
				}
				// PinyinComparator sorts the list in place. Because sourceDatas is allCountries,
				// the main list's own order changes here. countries, which init filled as a
				// separate list, keeps the JSON order that the search relies on.
				Collections.sort(sourceDatas, new PinyinComparator());
			}
			// needRealIndex was set to true a few lines up, so this test always passes in this
			// method.
			if (indexBar.needRealIndex) {
				List realSourceDatas = indexBar.sourceDatas;
				List<String> indexDatas = indexBar.indexDatas;
				// 只保留数据中实际出现的索引
				if (realSourceDatas != null && !realSourceDatas.isEmpty()) {
					// Collects each distinct tag once, in the order it first appears among the
					// sorted rows. For rows tagged B, B, C, # in that order, indexDatas becomes
					// [B, C, #]. Because contains is checked for each row, the cost grows with the
					// number of rows times the number of distinct tags.
					int size = realSourceDatas.size();
					for (int i = 0; i < size; i++) {
						String baseIndexTag = ((BaseIndexPinyinBean) realSourceDatas.get(i)).getBaseIndexTag();
						if (!indexDatas.contains(baseIndexTag)) {
							indexDatas.add(baseIndexTag);
						}
					}
				}
				// Splits the bar's inner height evenly among the index entries, using integer
				// division. A viewHeight of 1300 with 50 px padding at top and bottom and 24 tags
				// gives 1200 / 24 = 50 px per entry. indexDatas cannot be empty here: the list was
				// non-empty, and the first row always adds its tag, so the divisor is at least 1.
				indexBar.gapHeight = (indexBar.viewHeight - indexBar.getPaddingTop() - indexBar.getPaddingBottom()) / indexBar.indexDatas.size();
			}
		}
		// The index bar gets the same layout manager instance that rvCountry uses, set up at the
		// start of this method.
		indexBar.layoutManager = layoutManager;
		// The search list gets its own vertical layout manager. It is visible only while the
		// search box has text.
		binding2.rvSearch.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
		// 创建适配器(搜索结果)
		searchAdapter = new CountryAdapter(searchResults);
		binding2.rvSearch.setAdapter(searchAdapter);

		// Both lists share this listener. The chosen country is returned in the
		// "country" extra with RESULT_OK, and the screen closes.
		CountryAdapter.OnCountryClickListener listener = country -> {
			Intent intent = new Intent();
			intent.putExtra("country",country);
			setResult(RESULT_OK,intent);
			finish();
		};

		countryAdapter.onItemClickListener = listener;
		searchAdapter.onItemClickListener = listener;

		// The screen closes without setResult, so the caller receives RESULT_CANCELED and no
		// "country" extra.
		binding2.searchBar.btnClearSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The filtering work is done in onTextChanged; beforeTextChanged and afterTextChanged are
		// left empty.
		binding2.searchBar.searchText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Checks the field's current text rather than s; both describe the same edit. When
				// the box is cleared, the main list comes back and the search list is hidden.
				// searchAdapter keeps its last results until the next edit that leaves text in the
				// box.
				if (!TextUtils.isEmpty(binding2.searchBar.searchText.getText())) {
					binding2.rvCountry.setVisibility(View.GONE);
					binding2.rvSearch.setVisibility(View.VISIBLE);
					String keyword = s.toString();
					// A leading "+" is taken as a calling-code prefix, and then every "+" in the
					// keyword is removed, so "+55" and "55" search alike. A "+" that is not the
					// first character stays in the keyword. Nothing in the table contains "+", so
					// such a keyword matches no country.
					if (keyword.startsWith("+")) {
						keyword = keyword.replaceAll("\\+", "");
					}
					// 按名称或区号匹配
					ArrayList<CountryDto.Country> results = new ArrayList<>();
					// The scan runs over countries, which keeps the JSON order, so results appear
					// in table order and not in the pinyin order of the main list. If init set
					// countries to null, the results stay empty.
					if (countries != null) {
						for (CountryDto.Country country : countries) {
							// contains alone already accepts any keyword that startsWith or
							// endsWith would. The case-folded tests add keywords typed entirely in
							// lower or upper case, and the last test accepts any part of the
							// calling code. "bra" matches Brazil through toLowerCase and "BRA"
							// through toUpperCase, while "bRa" matches nothing. "55" matches
							// Albania (355), Brazil (55), Cambodia (855) and Tanzania (255).
							if (country.getN().startsWith(keyword) || country.getN().endsWith(keyword)
									|| country.getN().contains(keyword) || country.getN().toLowerCase().contains(keyword)
									|| country.getN().toUpperCase().contains(keyword) || country.getCc().contains(keyword)) {
								results.add(country);
							}
						}
					}
					// The adapter's item list is replaced with the new one instead of being edited
					// in place. notifyDataSetChanged then redraws every row, since the code works
					// out no finer change.
					searchAdapter.items = results;
					searchAdapter.notifyDataSetChanged();
				} else {
					// This branch runs when the box becomes empty, including after the user
					// deletes the last character.
					binding2.rvCountry.setVisibility(View.VISIBLE);
					binding2.rvSearch.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// IME actions on the search field, such as the keyboard's action key, are handled by a
		// separate CountryEditorActionListener.
		binding2.searchBar.searchText.setOnEditorActionListener(new CountryEditorActionListener());
	}

	/**
	 * All listeners are attached inside initViews, so this override does nothing.
	 */
	@Override
	public final void initListeners() {
	}

	/**
	 * Parses the embedded table and fills the shared lists. Afterwards, countries and
	 * CountryRegistry.countries refer to the parsed list itself, while allCountries holds the same
	 * Country objects in a separate list. As a result, the in-place sort in initViews reorders
	 * only allCountries, but the pinyin tags set on a Country are visible through every list. Any
	 * exception inside the try is caught and dropped, so state stays as far as it got; a Gson
	 * parse failure, for example, leaves allCountries empty.
	 */
	@Override
	public final void init() {
		// This assignment must happen before anything in initViews reads binding2.
		binding2 = binding;
		List<CountryDto.Country> parsedCountries = null;
		try {
			// The data array holds one object per entry, with fields such as cc and n. Gson maps
			// them onto CountryDto.Country, and the search reads them through getCc and getN.
			// Entries are not unique: Mexico appears twice, with cc 52 and 521, and many entries
			// share cc 1. Names are stored as written, mostly without spaces, so "united" finds
			// UnitedStates while "United States" finds nothing.
			String phonenumberjson = """
					{
					  "data": [
					    {
					      "cc": "93",
					      "c": "AF",
					      "n": "Afghanistan",
					      "l": 9,
					      "p": "00",
					      "t": "4.5"
					    },
					    {
					      "cc": "355",
					      "c": "AL",
					      "n": "Albania",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "213",
					      "c": "DZ",
					      "n": "Algeria",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "1",
					      "c": "AS",
					      "n": "AmericanSamoa",
					      "l": 10,
					      "p": "011",
					      "t": "-11"
					    },
					    {
					      "cc": "376",
					      "c": "AD",
					      "n": "Andorra",
					      "l": 6,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "244",
					      "c": "AO",
					      "n": "Angola",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "1",
					      "c": "AI",
					      "n": "Anguilla",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "1",
					      "c": "AG",
					      "n": "AntiguaandBarbuda",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "54",
					      "c": "AR",
					      "n": "Argentina",
					      "l": 10,
					      "p": "00",
					      "t": "-3"
					    },
					    {
					      "cc": "374",
					      "c": "AM",
					      "n": "Armenia",
					      "l": 8,
					      "p": "00",
					      "t": "4"
					    },
					    {
					      "cc": "297",
					      "c": "AW",
					      "n": "Aruba",
					      "l": 7,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "61",
					      "c": "AU",
					      "n": "Australia",
					      "l": 9,
					      "p": "0011",
					      "t": "-4"
					    },
					    {
					      "cc": "43",
					      "c": "AT",
					      "n": "Austria",
					      "l": 11,
					      "p": "00",
					      "t": "8"
					    },
					    {
					      "cc": "994",
					      "c": "AZ",
					      "n": "Azerbaijan",
					      "l": 9,
					      "p": "00",
					      "t": "4"
					    },
					    {
					      "cc": "1",
					      "c": "BS",
					      "n": "Bahamas",
					      "l": 10,
					      "p": "011",
					      "t": "-5"
					    },
					    {
					      "cc": "973",
					      "c": "BH",
					      "n": "Bahrain",
					      "l": 8,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "880",
					      "c": "BD",
					      "n": "Bangladesh",
					      "l": 10,
					      "p": "00",
					      "t": "6"
					    },
					    {
					      "cc": "1",
					      "c": "BB",
					      "n": "Barbados",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "375",
					      "c": "BY",
					      "n": "Belarus",
					      "l": 9,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "32",
					      "c": "BE",
					      "n": "Belgium",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "501",
					      "c": "BZ",
					      "n": "Belize",
					      "l": 7,
					      "p": "00",
					      "t": "-6"
					    },
					    {
					      "cc": "229",
					      "c": "BJ",
					      "n": "Benin",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "1",
					      "c": "BM",
					      "n": "Bermuda",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "975",
					      "c": "BT",
					      "n": "Bhutan",
					      "l": 8,
					      "p": "00",
					      "t": "6"
					    },
					    {
					      "cc": "591",
					      "c": "BO",
					      "n": "Bolivia",
					      "l": 8,
					      "p": "00",
					      "t": "-4"
					    },
					    {
					      "cc": "387",
					      "c": "BA",
					      "n": "BosniaandHerzegovina",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "267",
					      "c": "BW",
					      "n": "Botswana",
					      "l": 8,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "55",
					      "c": "BR",
					      "n": "Brazil",
					      "l": 10,
					      "p": "00",
					      "t": "-5"
					    },
					    {
					      "cc": "673",
					      "c": "BN",
					      "n": "BruneiDarussalam",
					      "l": 7,
					      "p": "00",
					      "t": "8"
					    },
					    {
					      "cc": "359",
					      "c": "BG",
					      "n": "Bulgaria",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "226",
					      "c": "BF",
					      "n": "BurkinaFaso",
					      "l": 8,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "257",
					      "c": "BI",
					      "n": "Burundi",
					      "l": 8,
					      "p": "011",
					      "t": "2"
					    },
					    {
					      "cc": "855",
					      "c": "KH",
					      "n": "Cambodia",
					      "l": 9,
					      "p": "00",
					      "t": "7"
					    },
					    {
					      "cc": "237",
					      "c": "CM",
					      "n": "Cameroon",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "1",
					      "c": "CA",
					      "n": "Canada",
					      "l": 10,
					      "p": "011",
					      "t": "-3.5"
					    },
					    {
					      "cc": "238",
					      "c": "CV",
					      "n": "CapeVerde",
					      "l": 7,
					      "p": "00",
					      "t": "-1"
					    },
					    {
					      "cc": "1",
					      "c": "KY",
					      "n": "CaymanIslands",
					      "l": 10,
					      "p": "011",
					      "t": "-5"
					    },
					    {
					      "cc": "236",
					      "c": "CF",
					      "n": "CentralAfricanRepublic",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "235",
					      "c": "TD",
					      "n": "Chad",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "56",
					      "c": "CL",
					      "n": "Chile",
					      "l": 9,
					      "p": "00",
					      "t": "-4"
					    },
					    {
					      "cc": "86",
					      "c": "CN",
					      "n": "China",
					      "l": 11,
					      "p": "00",
					      "t": "8"
					    },
					    {
					      "cc": "57",
					      "c": "CO",
					      "n": "Colombia",
					      "l": 10,
					      "p": "00",
					      "t": "-5"
					    },
					    {
					      "cc": "269",
					      "c": "KM",
					      "n": "Comoros",
					      "l": 7,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "242",
					      "c": "CG",
					      "n": "Congo",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "243",
					      "c": "CD",
					      "n": "CongoDemocraticRepublic",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "682",
					      "c": "CK",
					      "n": "CookIslands",
					      "l": 5,
					      "p": "00",
					      "t": "-10"
					    },
					    {
					      "cc": "506",
					      "c": "CR",
					      "n": "CostaRica",
					      "l": 8,
					      "p": "00",
					      "t": "-6"
					    },
					    {
					      "cc": "225",
					      "c": "AD",
					      "n": "Coted'Ivoire",
					      "l": 8,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "385",
					      "c": "HR",
					      "n": "Croatia",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "53",
					      "c": "CU",
					      "n": "Cuba",
					      "l": 8,
					      "p": "119",
					      "t": "-5"
					    },
					    {
					      "cc": "357",
					      "c": "CY",
					      "n": "Cyprus",
					      "l": 8,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "420",
					      "c": "CZ",
					      "n": "CzechRepublic",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "45",
					      "c": "DK",
					      "n": "Denmark",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "253",
					      "c": "DJ",
					      "n": "Djibouti",
					      "l": 8,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "1",
					      "c": "DM",
					      "n": "Dominica",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "1",
					      "c": "DO",
					      "n": "DominicanRepublic",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "593",
					      "c": "EC",
					      "n": "Ecuador",
					      "l": 9,
					      "p": "00",
					      "t": "-5"
					    },
					    {
					      "cc": "20",
					      "c": "EG",
					      "n": "Egypt",
					      "l": 10,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "503",
					      "c": "SV",
					      "n": "ElSalvador",
					      "l": 8,
					      "p": "00",
					      "t": "-6"
					    },
					    {
					      "cc": "240",
					      "c": "GQ",
					      "n": "EquatorialGuinea",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "291",
					      "c": "ER",
					      "n": "Eritrea",
					      "l": 7,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "372",
					      "c": "EE",
					      "n": "Estonia",
					      "l": 8,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "251",
					      "c": "ET",
					      "n": "Ethiopia",
					      "l": 9,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "500",
					      "c": "FK",
					      "n": "FalklandIslands",
					      "l": 5,
					      "p": "00",
					      "t": "-3"
					    },
					    {
					      "cc": "298",
					      "c": "FO",
					      "n": "FaroeIslands",
					      "l": 6,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "679",
					      "c": "FJ",
					      "n": "Fiji",
					      "l": 7,
					      "p": "00",
					      "t": "12"
					    },
					    {
					      "cc": "358",
					      "c": "FI",
					      "n": "Finland",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "33",
					      "c": "FR",
					      "n": "France",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "594",
					      "c": "GF",
					      "n": "FrenchGuiana",
					      "l": 9,
					      "p": "00",
					      "t": "-3"
					    },
					    {
					      "cc": "689",
					      "c": "PF",
					      "n": "FrenchPolynesia",
					      "l": 6,
					      "p": "00",
					      "t": "-10"
					    },
					    {
					      "cc": "241",
					      "c": "GA",
					      "n": "Gabon",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "220",
					      "c": "GM",
					      "n": "Gambia",
					      "l": 7,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "995",
					      "c": "GE",
					      "n": "Georgia",
					      "l": 9,
					      "p": "00",
					      "t": "4"
					    },
					    {
					      "cc": "49",
					      "c": "DE",
					      "n": "Germany",
					      "l": 11,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "233",
					      "c": "GH",
					      "n": "Ghana",
					      "l": 9,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "350",
					      "c": "GI",
					      "n": "Gibraltar",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "30",
					      "c": "GR",
					      "n": "Greece",
					      "l": 10,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "299",
					      "c": "GL",
					      "n": "Greenland",
					      "l": 6,
					      "p": "00",
					      "t": "-3"
					    },
					    {
					      "cc": "1",
					      "c": "GD",
					      "n": "Grenada",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "590",
					      "c": "GP",
					      "n": "Guadeloupe",
					      "l": 9,
					      "p": "00",
					      "t": "-4"
					    },
					    {
					      "cc": "1",
					      "c": "GU",
					      "n": "Guam",
					      "l": 10,
					      "p": "011",
					      "t": "10"
					    },
					    {
					      "cc": "502",
					      "c": "GT",
					      "n": "Guatemala",
					      "l": 8,
					      "p": "00",
					      "t": "-6"
					    },
					    {
					      "cc": "224",
					      "c": "GN",
					      "n": "Guinea",
					      "l": 8,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "245",
					      "c": "GW",
					      "n": "Guinea-Bissau",
					      "l": 7,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "592",
					      "c": "GY",
					      "n": "Guyana",
					      "l": 7,
					      "p": "001",
					      "t": "-4"
					    },
					    {
					      "cc": "509",
					      "c": "HT",
					      "n": "Haiti",
					      "l": 8,
					      "p": "00",
					      "t": "-5"
					    },
					    {
					      "cc": "504",
					      "c": "HN",
					      "n": "Honduras",
					      "l": 8,
					      "p": "00",
					      "t": "-6"
					    },
					    {
					      "cc": "852",
					      "c": "HK",
					      "n": "HongKong",
					      "l": 8,
					      "p": "001",
					      "t": "8"
					    },
					    {
					      "cc": "36",
					      "c": "HU",
					      "n": "Hungary",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "354",
					      "c": "IS",
					      "n": "Iceland",
					      "l": 9,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "91",
					      "c": "IN",
					      "n": "India",
					      "l": 10,
					      "p": "00",
					      "t": "5.5"
					    },
					    {
					      "cc": "62",
					      "c": "ID",
					      "n": "Indonesia",
					      "l": 10,
					      "p": "001",
					      "t": "7"
					    },
					    {
					      "cc": "98",
					      "c": "IR",
					      "n": "Iran",
					      "l": 10,
					      "p": "00",
					      "t": "3.5"
					    },
					    {
					      "cc": "964",
					      "c": "IQ",
					      "n": "Iraq",
					      "l": 10,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "353",
					      "c": "IE",
					      "n": "Ireland",
					      "l": 9,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "972",
					      "c": "IL",
					      "n": "Israel",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "39",
					      "c": "IT",
					      "n": "Italy",
					      "l": 10,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "1",
					      "c": "JM",
					      "n": "Jamaica",
					      "l": 10,
					      "p": "011",
					      "t": "-5"
					    },
					    {
					      "cc": "81",
					      "c": "JP",
					      "n": "Japan",
					      "l": 10,
					      "p": "010",
					      "t": "9"
					    },
					    {
					      "cc": "962",
					      "c": "JO",
					      "n": "Jordan",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "7",
					      "c": "KZ",
					      "n": "Kazakhstan",
					      "l": 10,
					      "p": "00",
					      "t": "5"
					    },
					    {
					      "cc": "254",
					      "c": "KE",
					      "n": "Kenya",
					      "l": 9,
					      "p": "000",
					      "t": "3"
					    },
					    {
					      "cc": "686",
					      "c": "KI",
					      "n": "Kiribati",
					      "l": 5,
					      "p": "00",
					      "t": "12"
					    },
					    {
					      "cc": "850",
					      "c": "KP",
					      "n": "North Korea",
					      "l": 12,
					      "p": "00",
					      "t": "9"
					    },
					    {
					      "cc": "82",
					      "c": "KR",
					      "n": "South Korea",
					      "l": 12,
					      "p": "00",
					      "t": "9"
					    },
					    {
					      "cc": "965",
					      "c": "KW",
					      "n": "Kuwait",
					      "l": 8,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "996",
					      "c": "KG",
					      "n": "Kyrgyzstan",
					      "l": 9,
					      "p": "00",
					      "t": "6"
					    },
					    {
					      "cc": "856",
					      "c": "LA",
					      "n": "Laos",
					      "l": 10,
					      "p": "00",
					      "t": "7"
					    },
					    {
					      "cc": "371",
					      "c": "LV",
					      "n": "Latvia",
					      "l": 8,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "961",
					      "c": "LB",
					      "n": "Lebanon",
					      "l": 7,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "266",
					      "c": "LS",
					      "n": "Lesotho",
					      "l": 8,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "231",
					      "c": "LR",
					      "n": "Liberia",
					      "l": 8,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "218",
					      "c": "LY",
					      "n": "Libya",
					      "l": 8,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "423",
					      "c": "LI",
					      "n": "Liechtenstein",
					      "l": 7,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "370",
					      "c": "LT",
					      "n": "Lithuania",
					      "l": 8,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "352",
					      "c": "LU",
					      "n": "Luxembourg",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "853",
					      "c": "MO",
					      "n": "Macau",
					      "l": 8,
					      "p": "00",
					      "t": "8"
					    },
					    {
					      "cc": "389",
					      "c": "MK",
					      "n": "Macedonia",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "261",
					      "c": "MG",
					      "n": "Madagascar",
					      "l": 9,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "265",
					      "c": "MW",
					      "n": "Malawi",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "60",
					      "c": "MY",
					      "n": "Malaysia",
					      "l": 9,
					      "p": "00",
					      "t": "8"
					    },
					    {
					      "cc": "960",
					      "c": "MV",
					      "n": "Maldives",
					      "l": 7,
					      "p": "00",
					      "t": "5"
					    },
					    {
					      "cc": "223",
					      "c": "ML",
					      "n": "Mali",
					      "l": 8,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "356",
					      "c": "MT",
					      "n": "Malta",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "692",
					      "c": "MH",
					      "n": "MarshallIslands",
					      "l": 7,
					      "p": "011",
					      "t": "12"
					    },
					    {
					      "cc": "596",
					      "c": "MQ",
					      "n": "Martinique",
					      "l": 9,
					      "p": "00",
					      "t": "-4"
					    },
					    {
					      "cc": "222",
					      "c": "MR",
					      "n": "Mauritania",
					      "l": 8,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "230",
					      "c": "MU",
					      "n": "Mauritius",
					      "l": 7,
					      "p": "00",
					      "t": "4"
					    },
					    {
					      "cc": "262",
					      "c": "YT",
					      "n": "MayotteIsland",
					      "l": 9,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "52",
					      "c": "MX",
					      "n": "Mexico",
					      "l": 10,
					      "p": "00",
					      "t": "-6"
					    },
					    {
					      "cc": "521",
					      "c": "MX",
					      "n": "Mexico",
					      "l": 10,
					      "p": "00",
					      "t": "-6"
					    },
					    {
					      "cc": "691",
					      "c": "FM",
					      "n": "Micronesia",
					      "l": 7,
					      "p": "011",
					      "t": "10"
					    },
					    {
					      "cc": "373",
					      "c": "MD",
					      "n": "Moldova",
					      "l": 8,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "377",
					      "c": "MC",
					      "n": "Monaco",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "976",
					      "c": "MN",
					      "n": "Mongolia",
					      "l": 8,
					      "p": "001",
					      "t": "8"
					    },
					    {
					      "cc": "382",
					      "c": "ME",
					      "n": "Montenegro",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "664",
					      "c": "MS",
					      "n": "Montserrat",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "212",
					      "c": "MA",
					      "n": "Morocco",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "258",
					      "c": "MZ",
					      "n": "Mozambique",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "95",
					      "c": "MM",
					      "n": "Myanmar",
					      "l": 10,
					      "p": "00",
					      "t": "6.5"
					    },
					    {
					      "cc": "264",
					      "c": "NA",
					      "n": "Namibia",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "674",
					      "c": "NR",
					      "n": "Nauru",
					      "l": 7,
					      "p": "00",
					      "t": "12"
					    },
					    {
					      "cc": "977",
					      "c": "NP",
					      "n": "Nepal",
					      "l": 10,
					      "p": "00",
					      "t": "5.75"
					    },
					    {
					      "cc": "31",
					      "c": "NL",
					      "n": "Netherlands",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "687",
					      "c": "NC",
					      "n": "NewCaledonia",
					      "l": 6,
					      "p": "00",
					      "t": "11"
					    },
					    {
					      "cc": "64",
					      "c": "NZ",
					      "n": "NewZealand",
					      "l": 8,
					      "p": "00",
					      "t": "12"
					    },
					    {
					      "cc": "505",
					      "c": "NI",
					      "n": "Nicaragua",
					      "l": 8,
					      "p": "00",
					      "t": "-6"
					    },
					    {
					      "cc": "227",
					      "c": "NE",
					      "n": "Niger",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "234",
					      "c": "NG",
					      "n": "Nigeria",
					      "l": 10,
					      "p": "009",
					      "t": "1"
					    },
					    {
					      "cc": "683",
					      "c": "NU",
					      "n": "Niue",
					      "l": 4,
					      "p": "00",
					      "t": "-11"
					    },
					    {
					      "cc": "672",
					      "c": "NF",
					      "n": "NorfolkIsland",
					      "l": 5,
					      "p": "00",
					      "t": "11"
					    },
					    {
					      "cc": "1",
					      "c": "MP",
					      "n": "NorthernMarianaIslands",
					      "l": 10,
					      "p": "011",
					      "t": "10"
					    },
					    {
					      "cc": "47",
					      "c": "NO",
					      "n": "Norway",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "968",
					      "c": "OM",
					      "n": "Oman",
					      "l": 8,
					      "p": "00",
					      "t": "4"
					    },
					    {
					      "cc": "92",
					      "c": "PK",
					      "n": "Pakistan",
					      "l": 10,
					      "p": "00",
					      "t": "5"
					    },
					    {
					      "cc": "680",
					      "c": "PW",
					      "n": "Palau",
					      "l": 7,
					      "p": "011",
					      "t": "9"
					    },
					    {
					      "cc": "970",
					      "c": "PS",
					      "n": "Palestine",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "507",
					      "c": "PA",
					      "n": "Panama",
					      "l": 8,
					      "p": "00",
					      "t": "-5"
					    },
					    {
					      "cc": "675",
					      "c": "PG",
					      "n": "PapuaNewGuinea",
					      "l": 8,
					      "p": "00",
					      "t": "10"
					    },
					    {
					      "cc": "595",
					      "c": "PY",
					      "n": "Paraguay",
					      "l": 9,
					      "p": "00",
					      "t": "-4"
					    },
					    {
					      "cc": "51",
					      "c": "PE",
					      "n": "Peru",
					      "l": 9,
					      "p": "00",
					      "t": "-5"
					    },
					    {
					      "cc": "63",
					      "c": "PH",
					      "n": "Philippines",
					      "l": 10,
					      "p": "00",
					      "t": "8"
					    },
					    {
					      "cc": "48",
					      "c": "PL",
					      "n": "Poland",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "351",
					      "c": "PT",
					      "n": "Portugal",
					      "l": 9,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "1",
					      "c": "PR",
					      "n": "PuertoRico",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "974",
					      "c": "QA",
					      "n": "Qatar",
					      "l": 8,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "262",
					      "c": "RE",
					      "n": "ReunionIsland",
					      "l": 9,
					      "p": "011",
					      "t": "4"
					    },
					    {
					      "cc": "40",
					      "c": "RO",
					      "n": "Romania",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "7",
					      "c": "RU",
					      "n": "RussianFederation",
					      "l": 10,
					      "p": "8",
					      "t": "0"
					    },
					    {
					      "cc": "250",
					      "c": "RW",
					      "n": "Rwanda",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "290",
					      "c": "SH",
					      "n": "SaintHelena",
					      "l": 4,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "1",
					      "c": "KN",
					      "n": "SaintKittsandNevis",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "1",
					      "c": "LC",
					      "n": "SaintLucia",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "508",
					      "c": "PM",
					      "n": "SaintPierreandMiquelon",
					      "l": 6,
					      "p": "00",
					      "t": "-3"
					    },
					    {
					      "cc": "1",
					      "c": "VC",
					      "n": "SaintVincentandtheGrenadines",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "685",
					      "c": "WS",
					      "n": "Samoa",
					      "l": 7,
					      "p": "0",
					      "t": "13"
					    },
					    {
					      "cc": "378",
					      "c": "SM",
					      "n": "SanMarino",
					      "l": 10,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "239",
					      "c": "ST",
					      "n": "SaoTomeandPrincipe",
					      "l": 7,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "966",
					      "c": "SA",
					      "n": "SaudiArabia",
					      "l": 9,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "221",
					      "c": "SN",
					      "n": "Senegal",
					      "l": 9,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "381",
					      "c": "RS",
					      "n": "Serbia",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "248",
					      "c": "SC",
					      "n": "Seychelles",
					      "l": 7,
					      "p": "00",
					      "t": "4"
					    },
					    {
					      "cc": "232",
					      "c": "SL",
					      "n": "SierraLeone",
					      "l": 8,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "65",
					      "c": "SG",
					      "n": "Singapore",
					      "l": 8,
					      "p": "001",
					      "t": "8"
					    },
					    {
					      "cc": "421",
					      "c": "SK",
					      "n": "Slovakia",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "386",
					      "c": "SI",
					      "n": "Slovenia",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "677",
					      "c": "SB",
					      "n": "SolomonIslands",
					      "l": 7,
					      "p": "00",
					      "t": "11"
					    },
					    {
					      "cc": "252",
					      "c": "SO",
					      "n": "Somalia",
					      "l": 8,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "27",
					      "c": "ZA",
					      "n": "SouthAfrica",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "34",
					      "c": "ES",
					      "n": "Spain",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "94",
					      "c": "LK",
					      "n": "SriLanka",
					      "l": 9,
					      "p": "00",
					      "t": "5.5"
					    },
					    {
					      "cc": "249",
					      "c": "SD",
					      "n": "Sudan",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "597",
					      "c": "SR",
					      "n": "Suriname",
					      "l": 7,
					      "p": "00",
					      "t": "-3"
					    },
					    {
					      "cc": "268",
					      "c": "SZ",
					      "n": "Swaziland",
					      "l": 8,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "46",
					      "c": "SE",
					      "n": "Sweden",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "41",
					      "c": "CH",
					      "n": "Switzerland",
					      "l": 9,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "963",
					      "c": "SY",
					      "n": "Syria",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "886",
					      "c": "TW",
					      "n": "Taiwan",
					      "l": 9,
					      "p": "810",
					      "t": "8"
					    },
					    {
					      "cc": "992",
					      "c": "TJ",
					      "n": "Tajikistan",
					      "l": 9,
					      "p": "002",
					      "t": "5"
					    },
					    {
					      "cc": "255",
					      "c": "TZ",
					      "n": "Tanzania",
					      "l": 9,
					      "p": "000",
					      "t": "3"
					    },
					    {
					      "cc": "66",
					      "c": "TH",
					      "n": "Thailand",
					      "l": 9,
					      "p": "001",
					      "t": "7"
					    },
					    {
					      "cc": "228",
					      "c": "TG",
					      "n": "Togo",
					      "l": 8,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "690",
					      "c": "TK",
					      "n": "Tokelau",
					      "l": 4,
					      "p": "00",
					      "t": "13"
					    },
					    {
					      "cc": "676",
					      "c": "TO",
					      "n": "Tonga",
					      "l": 5,
					      "p": "00",
					      "t": "13"
					    },
					    {
					      "cc": "1",
					      "c": "TT",
					      "n": "TrinidadandTobago",
					      "l": 10,
					      "p": "011",
					      "t": "-4"
					    },
					    {
					      "cc": "216",
					      "c": "TN",
					      "n": "Tunisia",
					      "l": 8,
					      "p": "00",
					      "t": "1"
					    },
					    {
					      "cc": "90",
					      "c": "TR",
					      "n": "Turkey",
					      "l": 10,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "993",
					      "c": "TM",
					      "n": "Turkmenistan",
					      "l": 8,
					      "p": "00",
					      "t": "5"
					    },
					    {
					      "cc": "1",
					      "c": "TC",
					      "n": "TurksandCaicosIslands",
					      "l": 7,
					      "p": "0",
					      "t": "-4"
					    },
					    {
					      "cc": "688",
					      "c": "TV",
					      "n": "Tuvalu",
					      "l": 5,
					      "p": "00",
					      "t": "12"
					    },
					    {
					      "cc": "256",
					      "c": "UG",
					      "n": "Uganda",
					      "l": 9,
					      "p": "000",
					      "t": "3"
					    },
					    {
					      "cc": "380",
					      "c": "UA",
					      "n": "Ukraine",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "971",
					      "c": "AE",
					      "n": "UnitedArabEmirates",
					      "l": 9,
					      "p": "00",
					      "t": "4"
					    },
					    {
					      "cc": "44",
					      "c": "UK",
					      "n": "UnitedKingdom",
					      "l": 10,
					      "p": "00",
					      "t": "0"
					    },
					    {
					      "cc": "1",
					      "c": "US",
					      "n": "UnitedStates",
					      "l": 10,
					      "p": "011",
					      "t": "-5"
					    },
					    {
					      "cc": "598",
					      "c": "UY",
					      "n": "Uruguay",
					      "l": 8,
					      "p": "00",
					      "t": "-3"
					    },
					    {
					      "cc": "998",
					      "c": "UZ",
					      "n": "Uzbekistan",
					      "l": 9,
					      "p": "8",
					      "t": "5"
					    },
					    {
					      "cc": "678",
					      "c": "VU",
					      "n": "Vanuatu",
					      "l": 7,
					      "p": "00",
					      "t": "11"
					    },
					    {
					      "cc": "58",
					      "c": "VE",
					      "n": "Venezuela",
					      "l": 10,
					      "p": "00",
					      "t": "-4"
					    },
					    {
					      "cc": "84",
					      "c": "VN",
					      "n": "Vietnam",
					      "l": 9,
					      "p": "00",
					      "t": "7"
					    },
					    {
					      "cc": "681",
					      "c": "WF",
					      "n": "WallisandFutuna",
					      "l": 5,
					      "p": "00",
					      "t": "12"
					    },
					    {
					      "cc": "967",
					      "c": "YE",
					      "n": "Yemen",
					      "l": 9,
					      "p": "00",
					      "t": "3"
					    },
					    {
					      "cc": "260",
					      "c": "ZM",
					      "n": "Zambia",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    },
					    {
					      "cc": "263",
					      "c": "ZW",
					      "n": "Zimbabwe",
					      "l": 9,
					      "p": "00",
					      "t": "2"
					    }
					  ]
					}
					""";
			// Gson builds a CountryDto from the whole JSON object, and getData below returns its
			// data array as a list of Country objects.
			CountryDto countryDto = new Gson().fromJson(phonenumberjson,
					CountryDto.class);
			parsedCountries = countryDto.getData();
			// countries and CountryRegistry.countries both point at this one list object. Anything
			// that changes the list through the registry therefore changes what the search box
			// scans.
			countries = parsedCountries;
			CountryRegistry.countries = parsedCountries;
			// addAll puts the same Country references into allCountries, in JSON order; they only
			// become pinyin-sorted in initViews. If getData returned null, addAll throws
			// NullPointerException after countries has already been set to null. The catch below
			// absorbs it, and the search's null check then gives empty results.
			allCountries.addAll(parsedCountries);
			// Runs once the lists are filled. It reads only hotPrefs and defaultHotCountries, not
			// the country lists.
			loadHotCountries();

			StringUtils.isSpace("");
			// Logs the number of loaded rows at info level, once for each of these two calls.
			LogUtils.log(LogUtils.I, "", new Object[]{"mAllCountryList.size() = " + allCountries.size()});
			StringUtils.isSpace("");
			LogUtils.log(LogUtils.I, "", new Object[]{"mAllcountry.size() ==" + allCountries.size()});
		} catch (Exception e) {
		}
	}

	/**
	 * Ranks up to eight country names. The steps are: read the stored map, pad it with defaults
	 * when it is small, copy its entries into a list, sort that list with HotCountryComparator,
	 * then walk the first eight entries. The stored map replaces hotCountryCounts, and the ranked
	 * names are collected into a local list.
	 */
	public final void loadHotCountries() {
		// getAll returns every key stored in hot_country. The unchecked cast treats the keys as
		// country names and the values as Long counts.
		hotCountryCounts = (Map<String, Long>) hotPrefs.getAll();

		// Defaults are added only when fewer than eight entries are stored. With eight or more
		// stored entries, the map is left exactly as read.
		if (hotCountryCounts.size() < 8) {
			for (int i = 0; i < defaultHotCountries.length; i++) {
				if (!hotCountryCounts.containsKey(defaultHotCountries[i])) {
					// Each missing default gets its position in defaultHotCountries as its value.
					// With empty preferences the map becomes Brazil=0, Australia=1 and so on up to
					// India=8, which is nine entries. A stored name that matches a default keeps
					// its stored value.
					hotCountryCounts.put(defaultHotCountries[i], Long.valueOf(i));
				}
			}
		}
		List<String> hotCountries = new ArrayList<>();

		LinkedList<Map.Entry<String, Long>> list = new LinkedList<>();
		// The entries are copied into a LinkedList so they can be sorted with HotCountryComparator
		// without touching the map.
		list.addAll(hotCountryCounts.entrySet());
		LogUtils.d("getProvinceList list = "+list);
        Collections.sort(list, new HotCountryComparator());

		Iterator<Map.Entry<String, Long>> iterator = list.iterator();
		// Takes at most eight entries, and the hasNext check stops early when the map has fewer.
		// With the nine defaults from empty preferences, the entry the comparator puts last is
		// left out.
		for (int i = 0; i < 8; i++) {
			if (iterator.hasNext()) {
				Map.Entry<String, Long> entry = iterator.next();
				LogUtils.d("获取国家排名排名(" + i + ")"
						+ entry.getKey().toString() + ":"
						+ entry.getValue().toString());
				// Each name is inserted at index 0, which reverses the order, so the entry ranked
				// first ends up last. Sorted entries A, B, C give [C, B, A].
				hotCountries.add(0, entry.getKey());
			}
		}
	}

	/**
	 * Back closes the screen with finish and no setResult, so the caller receives RESULT_CANCELED
	 * and no "country" extra, just as with the clear-search button.
	 */
	@Override
	public final void onBackPressed() {
		finish();
	}

	/**
	 * Runs after the base class's teardown. The cast in the loop relies on init having added only
	 * CountryDto.Country objects to allCountries.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
		for (CountryDto.Country country : ((ArrayList<CountryDto.Country>)allCountries)) {
			// For each listed entry, a CountryDto.Country is constructed from it, and
			// setPopular(true) is called on that newly constructed object.
			new CountryDto.Country(country).setPopular(true);
		}
	}
}
