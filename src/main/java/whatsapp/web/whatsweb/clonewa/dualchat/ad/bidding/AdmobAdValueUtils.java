/*
 * Extracts an ad's revenue figure from an AdMob response object by reflection. findAdValue first
 * runs scanOfferTargetObject to find an object holding a String that begins with
 * "AdGroup+Creative+ID". It then serialises that object's first usable com.google.android.gms.ads
 * field through its own writeToParcel and decodes SafeParcel fields 1 to 4 into an AdValue.
 * Reflection and parsing failures are swallowed, so the result is an AdValue or null.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bidding;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import collection.SimpleSet;

public class AdmobAdValueUtils {
    /**
     * Package prefix that bounds the scan: only objects of classes under it are descended into,
     * and only superclasses under it contribute fields.
     */
    private static final String googlePrefix = "com.google.android.gms";

    /**
     * 通过admob 返回的ad元素来反射获取ad价值
     */
    public static AdValue findAdValue(Object responseInfo) {
        AdValue eCPMAdInfo = null;
        // 已遍历过的对象，防止循环引用
        SimpleSet<Object> backReferences = new SimpleSet<>();
        // One-slot array used as an out parameter, since the recursive scan returns nothing.
        Object[] offerObject = new Object[1];
        scanOfferTargetObject(responseInfo, backReferences, googlePrefix, offerObject);
        if (offerObject[0] == null) {
            return null;
        }
        // Only fields declared on the found class itself are examined, not inherited ones.
        Field[] fields = offerObject[0].getClass().getDeclaredFields();
        for (Field f : fields) {
            Class cls = f.getType();
            String className = cls.getName();
            if (className.startsWith("com.google.android.gms.ads")) {
                f.setAccessible(true);
                Object ad = null;
                try {
                    ad = f.get(offerObject[0]);
                } catch (Throwable e) {
                }
                if (ad == null) {
                    continue;
                }
                Method writeToParcel = null;
                try {
                    writeToParcel = ad.getClass().getMethod("writeToParcel", Parcel.class, int.class);
                } catch (Throwable e) {
                }
                if (writeToParcel == null) {
                    continue;
                }
                Parcel parcel = null;
                try {
                    writeToParcel.setAccessible(true);
                    parcel = Parcel.obtain();
                    // The object writes its SafeParcel form into the fresh parcel, which is
                    // rewound to position 0 before reading.
                    writeToParcel.invoke(ad, parcel, 0);

                    parcel.setDataPosition(0);
                    // Reads the object header and returns its end position, which bounds the field
                    // loop below.
                    int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                    // 声明几个变量存放结果
                    int precisionType = 0;
                    int mPrecisionType = 0;
                    String currencyCode = null;
                    long valueMicros = 0L;
                    while (parcel.dataPosition() < objectEnd) {
                        int header = SafeParcelReader.readHeader(parcel);
                        int fieldId = SafeParcelReader.getFieldId(header);
                        if (fieldId == 1) {
                            precisionType = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        if (fieldId == 2) {
                            mPrecisionType = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        if (fieldId == 3) {
                            currencyCode = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        if (fieldId == 4) {
                            valueMicros = SafeParcelReader.readLong(parcel, header);
                            continue;
                        }
                        // Fields other than 1 to 4 are skipped so the next header is read in
                        // place; fields missing from the parcel keep their zero or null starting
                        // values.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                    eCPMAdInfo = new AdValue(precisionType, mPrecisionType, currencyCode, valueMicros);
                    // Returns on the first field that parses; if parsing throws, the loop moves to
                    // the next field and finally still recycles the parcel.
                    return eCPMAdInfo;

                } catch (Throwable e) {
                } finally {
                    if (parcel != null) {
                        parcel.recycle();
                    }
                }
            }
        }
        return eCPMAdInfo;
    }


    /**
     * 递归查找含有以 AdGroup+Creative+ID 开头的字符串字段的对象，找到后存入 offerObject[0]
     * @param backReferences  记录已遍历过的对象
     */
    private static void scanOfferTargetObject(Object object, Set<Object> backReferences, String offerTarget, Object[] offerObject) {
        if (object == null) {
            return;
        }
        // The visited set stops cycles, so each object is scanned at most once.
        if (backReferences.contains(object)) {
            return;
        }
        backReferences.add(object);
        Class cls = object.getClass();
        ArrayList<Field> fieldList = new ArrayList();
        // Gathers declared fields from the runtime class upward, continuing to a superclass only
        // while its name starts with the prefix.
        do {
            fieldList.addAll(Arrays.asList(cls.getDeclaredFields()));
            cls = cls.getSuperclass();
        } while (cls.getName().startsWith(offerTarget));
        for (Field f : fieldList) {
            f.setAccessible(true);
            try {
                Object fieldObject = f.get(object);
                if (fieldObject == null) {
                    continue;
                }
                if (fieldObject instanceof String) {
                    String str = (String) fieldObject;
                    if (str.startsWith("AdGroup+Creative+ID")) {
                        offerObject[0] = object;
                        // Returning here ends only this object's scan; outer recursion levels keep
                        // iterating and may set offerObject[0] again on a later match.
                        return;
                    }
                    continue;
                }
                // Only values whose class is under the prefix are followed, so collections or
                // arrays from other packages are not searched.
                if (fieldObject.getClass().getName().startsWith(offerTarget)) {
                    scanOfferTargetObject(fieldObject, backReferences, offerTarget, offerObject);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
