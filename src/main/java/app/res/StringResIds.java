/*
 * String resource ids string1 to string21, held as public static int fields; they are not final,
 * so an assignment anywhere changes what every later reader sees.
 */
package app.res;

/**
 * Declared abstract so it is not instantiated directly; all of its members are static.
 */
public abstract class StringResIds {

    public static int string1 = 2131886620;
    public static int string2 = 2131886621;
    public static int string3 = 2131886622;
    public static int string4 = 2131886645;
    public static int string5 = 2131886646;
    public static int string6 = 2131886647;
    public static int string7 = 2131886649;
    public static int string8 = 2131886650;
    public static int string9 = 2131886651;
    public static int string10 = 2131886652;
    public static int string11 = 2131886653;
    public static int string12 = 2131886654;
    public static int string13 = 2131886655;
    public static int string14 = 2131886686;
    public static int string15 = 2131886687;
    public static int string16 = 2131886688;
    public static int string17 = 2131886689;
    public static int string18 = 2131886690;
    public static int string19 = 2131886691;
    public static int string20 = 2131886692;
    public static int string21 = 2131886812;

}
