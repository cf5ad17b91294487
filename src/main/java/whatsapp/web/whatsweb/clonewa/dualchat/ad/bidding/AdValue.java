/*
 * Holds one ad revenue reading as decoded by AdmobAdValueUtils: two integers taken from parcel
 * fields 1 and 2, a currency code from field 3 and a long amount from field 4.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.ad.bidding;

public class AdValue {
    /**
     * Filled from parcel field 1, while precision_num comes from field 2.
     */
    int type_num;
    int precision_num;
    String currency;
    /**
     * The long read from parcel field 4, held in valueMicros during decoding.
     */
    long value;

    public AdValue(int type_num, int precision_num, String currency, long value) {
        this.type_num = type_num;
        this.precision_num = precision_num;
        this.currency = currency;
        this.value = value;
    }

    public String getCurrency() {
        return currency;
    }

    public int getPrecision_num() {
        return precision_num;
    }

    public int getType_num() {
        return type_num;
    }

    public long getValue() {
        return value;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPrecision_num(int precision_num) {
        this.precision_num = precision_num;
    }

    public void setType_num(int type_num) {
        this.type_num = type_num;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "AdValue{" +
                "type_num=" + type_num +
                ", precision_num=" + precision_num +
                ", currency='" + currency + '\'' +
                ", value=" + value +
                '}';
    }
}
