package whatsapp.web.whatsweb.clonewa.dualchat.dto.country;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class CountryDto {

    private List<Country> data;

    public List<Country> getData() {
        return data;
    }

    public void setData(List<Country> data) {
        this.data = data;
    }

    /**
     * writeToParcel and the Parcel constructor must use the same order: cc, c, n, l, p, t, then
     * isPopular as one byte. A new field has to go in the same position in both.
     */
    public static class Country extends BaseIndexPinyinBean implements Parcelable {

        private String cc;
        private String c;
        private String n;
        private int l;
        private String p;
        private String t;
        private boolean isPopular;

        @Override
        public String getBaseIndexTag() {
            // Every popular entry shares the "#" tag, so these entries group together whatever
            // their names are.
            if (isPopular)
                return "#";
            else
                return super.getBaseIndexTag();
        }

        public Country() {
        }

        public Country(Parcel in) {
            cc = in.readString();
            c = in.readString();
            n = in.readString();
            l = in.readInt();
            p = in.readString();
            t = in.readString();
            // Any nonzero byte counts as true, matching the 1 or 0 written by writeToParcel.
            isPopular = in.readByte() != 0;
        }

        public static final Creator<Country> CREATOR = new Creator<Country>() {
            @Override
            public Country createFromParcel(Parcel in) {
                return new Country(in);
            }

            @Override
            public Country[] newArray(int size) {
                return new Country[size];
            }
        };

        /**
         * Gets the name of the country
         *
         * @return the name of the country
         */
        public String getN() {
            return n;
        }

        /**
         * Sets the name of the country
         *
         * @param n name of the country
         */
        public void setN(String n) {
            this.n = n;
        }

        /**
         * Gets the country code, also used as the flag asset's file name
         *
         * @return the country code
         */
        public String getC() {
            return this.c;
        }

        /**
         * Sets the country code
         *
         * @param c country code
         */
        public void setC(String c) {
            this.c = c;
        }

        /**
         * Gets the country calling code
         *
         * @return the country calling code
         */
        public String getCc() {
            return this.cc;
        }

        /**
         * Sets the country calling code
         *
         * @param cc country calling code
         */
        public void setCc(String cc) {
            this.cc = cc;
        }

        /**
         * Get calling code prefixed with a plus
         *
         * @return calling code prefixed with a plus
         */
        public String getCcHasPlus() {
            // A null cc yields "+null".
            return "+" + cc;
        }

        public int getL() {
            return this.l;
        }

        public void setL(int l) {
            this.l = l;
        }

        public String getP() {
            return this.p;
        }

        public void setP(String p) {
            this.p = p;
        }

        @Override
        public String getSuspensionTag() {
            // Popular entries use the header "Popular". Other entries use the first character of
            // n, so n must be non-null and non-empty or this throws.
            return isPopular ? "Popular" : getN().substring(0, 1);
        }

        @Override
        public String getTarget() {
            return n;
        }

        @NonNull
        @Override
        public String toString() {
            // isPopular is left out of this text.
            return "cc " + cc + " c " + c + " n " + n + " l " + l + " p " + p + " t " + t;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cc);
            dest.writeString(this.c);
            dest.writeString(this.n);
            dest.writeInt(this.l);
            dest.writeString(this.p);
            dest.writeString(this.t);
            dest.writeByte((byte) (isPopular ? 1 : 0));
        }

        public String getT() {
            return t;
        }

        /**
         * Returns true if popular
         *
         * @return true if popular
         */
        public boolean isPopular() {
            return isPopular;
        }

        /**
         * Set if popular
         *
         * @param popular true
         */
        public void setPopular(boolean popular) {
            isPopular = popular;
        }

        public void setT(String t) {
            this.t = t;
        }

        /**
         * Copies only the seven fields of this class. The pinyin set through BaseIndexPinyinBean
         * is not copied.
         */
        public Country(Country country) {
            this.cc = country.getCc();
            this.c = country.getC();
            this.n = country.getN();
            this.l = country.getL();
            this.p = country.getP();
            this.t = country.getT();
            this.isPopular = country.isPopular();
        }
    }
}
