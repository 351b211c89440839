package app.keys;

import entries.KeyEntry;

/**
 * Abstract only to hold shared constants; each entry pairs a fixed int with its same-numbered
 * KeyType and passes false.
 */
public abstract class KeyConstants {
    public static final KeyEntry firstKey = new KeyEntry(1941257978, KeyType.firstKeyType, false);
    public static final KeyEntry secondKey = new KeyEntry(2085399459, KeyType.secondKeyType, false);
    public static final KeyEntry thirdKey = new KeyEntry(-1257735998, KeyType.thirdKeyType, false);
    public static final KeyEntry fourthKey = new KeyEntry(-305904159, KeyType.fourthKeyType, false);
    public static final KeyEntry fifthKey = new KeyEntry(645927680, KeyType.fifthKeyType, false);
    public static final KeyEntry sixthKey = new KeyEntry(1597759519, KeyType.sixthKeyType, false);
    public static final KeyEntry seventhKey = new KeyEntry(-1745375938, KeyType.seventhKeyType, false);
}
