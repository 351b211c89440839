/*
 * Holds seven static constants, each built once when the class loads from an integer, the KeyType
 * entry with the matching name and a false third argument.
 */
package app.keys;

import e0.d_2;

/**
 * Abstract, so it cannot be instantiated directly.
 */
public abstract class KeyConstants {
    public static final d_2 firstKey = new d_2(1941257978, KeyType.firstKeyType, false);
    public static final d_2 secondKey = new d_2(2085399459, KeyType.secondKeyType, false);
    public static final d_2 thirdKey = new d_2(-1257735998, KeyType.thirdKeyType, false);
    public static final d_2 fourthKey = new d_2(-305904159, KeyType.fourthKeyType, false);
    public static final d_2 fifthKey = new d_2(645927680, KeyType.fifthKeyType, false);
    public static final d_2 sixthKey = new d_2(1597759519, KeyType.sixthKeyType, false);
    public static final d_2 seventhKey = new d_2(-1745375938, KeyType.seventhKeyType, false);
}
