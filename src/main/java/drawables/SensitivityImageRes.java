/*
 * Fixed drawable ids for the sensitivity list, one constant per player name, each pointing at a
 * numbered img_sensi drawable. The private constructor stops the class from being instantiated, so
 * the values are only read as static fields.
 */
package drawables;

import com.zenmetor.happymoddance.R;

/**
 * The picture of each player of the control sensitivity list, by name.
 */
public final class SensitivityImageRes {
    /**
     * ATHENA is img_sensi_1 and VIPER is img_sensi_29, with the names in between following
     * alphabetically. The mapping is fixed here by name, not by list position, so reordering a
     * list built from these constants does not change any player's picture.
     */
    public static final int ATHENA = R.drawable.img_sensi_1;
    public static final int BIUBIU = R.drawable.img_sensi_2;
    public static final int BLACK = R.drawable.img_sensi_3;
    public static final int BTR_ZUXXY = R.drawable.img_sensi_4;
    public static final int BUBSA = R.drawable.img_sensi_5;
    public static final int COFFIN = R.drawable.img_sensi_6;
    public static final int DWOZ = R.drawable.img_sensi_7;
    public static final int IZZO = R.drawable.img_sensi_8;
    public static final int JONATHAN = R.drawable.img_sensi_9;
    public static final int KAZTRO = R.drawable.img_sensi_10;
    public static final int KRONTEN = R.drawable.img_sensi_11;
    public static final int LEGENDX = R.drawable.img_sensi_12;
    public static final int LEVINHO = R.drawable.img_sensi_13;
    public static final int MADAN = R.drawable.img_sensi_14;
    public static final int MICROBOY = R.drawable.img_sensi_15;
    public static final int MORTAL = R.drawable.img_sensi_16;
    public static final int MUNNO = R.drawable.img_sensi_17;
    public static final int PANDA = R.drawable.img_sensi_18;
    public static final int PSYCHO = R.drawable.img_sensi_19;
    public static final int REGALTOST = R.drawable.img_sensi_20;
    public static final int ROLLEXXX = R.drawable.img_sensi_21;
    public static final int RONAK = R.drawable.img_sensi_22;
    public static final int RRQ = R.drawable.img_sensi_23;
    public static final int RRQG9 = R.drawable.img_sensi_24;
    public static final int RUPPO = R.drawable.img_sensi_25;
    public static final int SCOUT = R.drawable.img_sensi_26;
    public static final int SEVOU = R.drawable.img_sensi_27;
    public static final int STAR_ANONYMOUS = R.drawable.img_sensi_28;
    public static final int VIPER = R.drawable.img_sensi_29;

    /**
     * Private and empty, so the class serves only its static fields.
     */
    private SensitivityImageRes() {
    }
}
