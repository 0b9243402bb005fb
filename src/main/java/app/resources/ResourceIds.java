/*
 * Gathers integer resource ids into static fields of one abstract holder so other code can read
 * them by field name. The first block stores bare integer literals under letter-and-digit names,
 * and everything after it copies ids out of the generated R class, often under a field name that
 * differs from the resource name. Every field is public, static and non-final: the class
 * initializer assigns them all on the first access to ResourceIds, and any code may overwrite them
 * afterwards. The nested StringRes and Drawable classes hold a few more ids and are set up on
 * their own first access.
 */
package app.resources;

// Android resource identifiers.
public abstract class ResourceIds {

    /**
     * The literal fields run from resourceA to resourcez5 and are not tied to any R entry here, so
     * they keep exactly these values whatever the R class later holds. Each letter has a bare
     * field followed by suffixed ones starting at 0, and within a group the values rise with the
     * suffix: resourceA is 2131886137, resourceA0 is 2131886214 and resourceA5 is 2131886854.
     */
    public static int resourceA =             2131886137;

    /**
     * Because these fields are not final, they are not compile-time constants: javac does not
     * inline them into callers, each read goes through the field, and none of them can serve as a
     * case label in a switch. A reassignment made anywhere at runtime is seen by every later
     * reader.
     */
    public static int resourceA0 =            2131886214;

    public static int resourceA1 =            2131886350;

    public static int resourceA2 =            2131886426;

    public static int resourceA3 =            2131886709;

    public static int resourceA4 =            2131886785;

    public static int resourceA5 =            2131886854;

    public static int resourceB =             2131886138;

    public static int resourceB0 =            2131886215;

    public static int resourceB1 =            2131886351;

    public static int resourceB2 =            2131886427;

    public static int resourceB3 =            2131886710;

    public static int resourceB4 =            2131886788;

    public static int resourceB5 =            2131886856;

    public static int resourceC =             2131886139;

    public static int resourceC0 =            2131886216;

    public static int resourceC1 =            2131886352;

    public static int resourceC2 =            2131886428;

    public static int resourceC3 =            2131886711;

    public static int resourceC4 =            2131886789;

    public static int resourceC5 =            2131886857;

    public static int resourceD =             2131886140;

    public static int resourceD0 =            2131886217;

    public static int resourceD1 =            2131886353;

    public static int resourceD2 =            2131886429;

    public static int resourceD3 =            2131886712;

    public static int resourceD4 =            2131886790;

    public static int resourceD5 =            2131886858;

    public static int resourceE =             2131886141;

    public static int resourceE0 =            2131886218;

    /**
     * Suffix groups do not occupy fixed bands: resourceD1 is 2131886353 while resourceE1 jumps to
     * 2131886371. A value's size cannot be predicted from its letter and digit, so look each one
     * up where it is declared.
     */
    public static int resourceE1 =            2131886371;

    public static int resourceE2 =            2131886430;

    public static int resourceE3 =            2131886713;

    public static int resourceE4 =            2131886791;

    public static int resourceE5 =            2131886859;

    public static int resourceF =             2131886142;

    public static int resourceF0 =            2131886219;

    public static int resourceF1 =            2131886372;

    public static int resourceF2 =            2131886431;

    public static int resourceF3 =            2131886717;

    public static int resourceF4 =            2131886792;

    public static int resourceF5 =            2131886860;

    public static int resourceG =             2131886143;

    public static int resourceG0 =            2131886220;

    public static int resourceG1 =            2131886373;

    public static int resourceG2 =            2131886432;

    public static int resourceG3 =            2131886718;

    public static int resourceG4 =            2131886793;

    /**
     * From resourceH on, the uppercase groups end at the 4 suffix. Only resourceA to resourceF
     * carry a 5 field, while every lowercase group from resourcea to resourcez has one, so a name
     * such as resourceH5 is not a member of this class.
     */
    public static int resourceH =             2131886144;

    public static int resourceH0 =            2131886221;

    public static int resourceH1 =            2131886375;

    public static int resourceH2 =            2131886434;

    public static int resourceH3 =            2131886723;

    public static int resourceH4 =            2131886794;

    public static int resourceI =             2131886145;

    public static int resourceI0 =            2131886222;

    public static int resourceI1 =            2131886376;

    public static int resourceI2 =            2131886435;

    public static int resourceI3 =            2131886724;

    public static int resourceI4 =            2131886795;

    public static int resourceJ =             2131886146;

    public static int resourceJ0 =            2131886223;

    public static int resourceJ1 =            2131886377;

    public static int resourceJ2 =            2131886436;

    public static int resourceJ3 =            2131886725;

    public static int resourceJ4 =            2131886796;

    public static int resourceK =             2131886147;

    public static int resourceK0 =            2131886224;

    public static int resourceK1 =            2131886378;

    /**
     * Declaration order here is alphabetical by name, not by value, and the class initializer
     * assigns the fields in that textual order. Since every literal stands alone, reordering these
     * lines changes nothing at runtime.
     */
    public static int resourceK2 =            2131886627;

    public static int resourceK3 =            2131886726;

    public static int resourceK4 =            2131886797;

    public static int resourceL =             2131886148;

    public static int resourceL0 =            2131886225;

    public static int resourceL1 =            2131886379;

    public static int resourceL2 =            2131886628;

    public static int resourceL3 =            2131886735;

    public static int resourceL4 =            2131886798;

    public static int resourceM =             2131886149;

    public static int resourceM0 =            2131886286;

    public static int resourceM1 =            2131886380;

    public static int resourceM2 =            2131886629;

    public static int resourceM3 =            2131886736;

    public static int resourceM4 =            2131886799;

    public static int resourceN =             2131886150;

    public static int resourceN0 =            2131886287;

    public static int resourceN1 =            2131886381;

    public static int resourceN2 =            2131886630;

    public static int resourceN3 =            2131886737;

    public static int resourceN4 =            2131886800;

    /**
     * Neighbouring bare fields do not hold consecutive values, so none can be computed from
     * another by adding one. resourceN is 2131886150 but resourceO is 2131886152, and later
     * resourceX 2131886161 is followed by resourceY 2131886163.
     */
    public static int resourceO =             2131886152;

    public static int resourceO0 =            2131886288;

    public static int resourceO1 =            2131886382;

    public static int resourceO2 =            2131886631;

    public static int resourceO3 =            2131886738;

    public static int resourceO4 =            2131886801;

    public static int resourceP =             2131886153;

    public static int resourceP0 =            2131886291;

    public static int resourceP1 =            2131886384;

    public static int resourceP2 =            2131886632;

    public static int resourceP3 =            2131886741;

    public static int resourceP4 =            2131886802;

    public static int resourceQ =             2131886154;

    public static int resourceQ0 =            2131886292;

    public static int resourceQ1 =            2131886385;

    public static int resourceQ2 =            2131886633;

    public static int resourceQ3 =            2131886742;

    public static int resourceQ4 =            2131886803;

    public static int resourceR =             2131886155;

    public static int resourceR0 =            2131886293;

    public static int resourceR1 =            2131886386;

    public static int resourceR2 =            2131886634;

    public static int resourceR3 =            2131886747;

    public static int resourceR4 =            2131886805;

    public static int resourceS =             2131886156;

    public static int resourceS0 =            2131886294;

    public static int resourceS1 =            2131886389;

    public static int resourceS2 =            2131886636;

    public static int resourceS3 =            2131886748;

    public static int resourceS4 =            2131886806;

    public static int resourceT =             2131886157;

    public static int resourceT0 =            2131886296;

    public static int resourceT1 =            2131886390;

    public static int resourceT2 =            2131886638;

    public static int resourceT3 =            2131886749;

    public static int resourceT4 =            2131886807;

    public static int resourceU =             2131886158;

    public static int resourceU0 =            2131886297;

    public static int resourceU1 =            2131886391;

    public static int resourceU2 =            2131886639;

    public static int resourceU3 =            2131886750;

    public static int resourceU4 =            2131886808;

    public static int resourceV =             2131886159;

    public static int resourceV0 =            2131886298;

    public static int resourceV1 =            2131886392;

    public static int resourceV2 =            2131886640;

    public static int resourceV3 =            2131886751;

    public static int resourceV4 =            2131886809;

    public static int resourceW =             2131886160;

    public static int resourceW0 =            2131886304;

    public static int resourceW1 =            2131886393;

    public static int resourceW2 =            2131886641;

    public static int resourceW3 =            2131886752;

    public static int resourceW4 =            2131886810;

    public static int resourceX =             2131886161;

    public static int resourceX0 =            2131886305;

    public static int resourceX1 =            2131886394;

    public static int resourceX2 =            2131886643;

    public static int resourceX3 =            2131886753;

    public static int resourceX4 =            2131886811;

    public static int resourceY =             2131886163;

    public static int resourceY0 =            2131886306;

    public static int resourceY1 =            2131886395;

    public static int resourceY2 =            2131886644;

    public static int resourceY3 =            2131886754;

    public static int resourceY4 =            2131886813;

    public static int resourceZ =             2131886164;

    public static int resourceZ0 =            2131886307;

    public static int resourceZ1 =            2131886397;

    public static int resourceZ2 =            2131886664;

    public static int resourceZ3 =            2131886755;

    public static int resourceZ4 =            2131886814;

    /**
     * The lowercase groups come after all the uppercase ones in the source, yet their bare values
     * are lower. resourcea is 2131886108 and resourcez is 2131886136, one below resourceA's
     * 2131886137.
     */
    public static int resourcea =             2131886108;

    public static int resourcea0 =            2131886166;

    public static int resourcea1 =            2131886308;

    public static int resourcea2 =            2131886398;

    public static int resourcea3 =            2131886668;

    public static int resourcea4 =            2131886756;

    public static int resourcea5 =            2131886818;

    public static int resourceb =             2131886109;

    public static int resourceb0 =            2131886167;

    public static int resourceb1 =            2131886309;

    public static int resourceb2 =            2131886399;

    public static int resourceb3 =            2131886669;

    public static int resourceb4 =            2131886758;

    public static int resourceb5 =            2131886823;

    public static int resourcec =             2131886110;

    public static int resourcec0 =            2131886168;

    public static int resourcec1 =            2131886310;

    public static int resourcec2 =            2131886400;

    public static int resourcec3 =            2131886670;

    public static int resourcec4 =            2131886759;

    public static int resourcec5 =            2131886826;

    public static int resourced =             2131886111;

    public static int resourced0 =            2131886169;

    public static int resourced1 =            2131886311;

    public static int resourced2 =            2131886401;

    public static int resourced3 =            2131886671;

    public static int resourced4 =            2131886760;

    public static int resourced5 =            2131886827;

    public static int resourcee =             2131886112;

    public static int resourcee0 =            2131886170;

    public static int resourcee1 =            2131886312;

    public static int resourcee2 =            2131886402;

    public static int resourcee3 =            2131886672;

    public static int resourcee4 =            2131886762;

    public static int resourcee5 =            2131886830;

    public static int resourcef =             2131886113;

    public static int resourcef0 =            2131886171;

    public static int resourcef1 =            2131886314;

    public static int resourcef2 =            2131886403;

    public static int resourcef3 =            2131886673;

    public static int resourcef4 =            2131886763;

    public static int resourcef5 =            2131886831;

    public static int resourceg =             2131886114;

    public static int resourceg0 =            2131886172;

    public static int resourceg1 =            2131886315;

    public static int resourceg2 =            2131886404;

    public static int resourceg3 =            2131886674;

    public static int resourceg4 =            2131886764;

    public static int resourceg5 =            2131886832;

    public static int resourceh =             2131886115;

    public static int resourceh0 =            2131886175;

    public static int resourceh1 =            2131886316;

    public static int resourceh2 =            2131886405;

    public static int resourceh3 =            2131886675;

    public static int resourceh4 =            2131886765;

    public static int resourceh5 =            2131886833;

    public static int resourcei =             2131886116;

    public static int resourcei0 =            2131886176;

    public static int resourcei1 =            2131886317;

    public static int resourcei2 =            2131886406;

    public static int resourcei3 =            2131886676;

    public static int resourcei4 =            2131886766;

    public static int resourcei5 =            2131886836;

    public static int resourcej =             2131886117;

    public static int resourcej0 =            2131886177;

    public static int resourcej1 =            2131886325;

    public static int resourcej2 =            2131886407;

    public static int resourcej3 =            2131886678;

    public static int resourcej4 =            2131886767;

    public static int resourcej5 =            2131886837;

    public static int resourcek =             2131886118;

    public static int resourcek0 =            2131886178;

    public static int resourcek1 =            2131886326;

    public static int resourcek2 =            2131886408;

    public static int resourcek3 =            2131886679;

    public static int resourcek4 =            2131886768;

    public static int resourcek5 =            2131886838;

    public static int resourcel =             2131886119;

    public static int resourcel0 =            2131886193;

    public static int resourcel1 =            2131886327;

    public static int resourcel2 =            2131886409;

    public static int resourcel3 =            2131886680;

    public static int resourcel4 =            2131886769;

    public static int resourcel5 =            2131886839;

    public static int resourcem =             2131886120;

    public static int resourcem0 =            2131886194;

    public static int resourcem1 =            2131886328;

    public static int resourcem2 =            2131886410;

    public static int resourcem3 =            2131886681;

    public static int resourcem4 =            2131886770;

    public static int resourcem5 =            2131886840;

    public static int resourcen =             2131886121;

    public static int resourcen0 =            2131886195;

    public static int resourcen1 =            2131886329;

    public static int resourcen2 =            2131886411;

    public static int resourcen3 =            2131886682;

    public static int resourcen4 =            2131886771;

    public static int resourcen5 =            2131886841;

    public static int resourceo =             2131886122;

    public static int resourceo0 =            2131886196;

    public static int resourceo1 =            2131886330;

    public static int resourceo2 =            2131886412;

    public static int resourceo3 =            2131886683;

    public static int resourceo4 =            2131886772;

    public static int resourceo5 =            2131886842;

    public static int resourcep =             2131886123;

    public static int resourcep0 =            2131886197;

    public static int resourcep1 =            2131886332;

    public static int resourcep2 =            2131886413;

    public static int resourcep3 =            2131886684;

    public static int resourcep4 =            2131886773;

    public static int resourcep5 =            2131886843;

    public static int resourceq =             2131886124;

    public static int resourceq0 =            2131886198;

    public static int resourceq1 =            2131886333;

    public static int resourceq2 =            2131886414;

    public static int resourceq3 =            2131886698;

    public static int resourceq4 =            2131886774;

    public static int resourceq5 =            2131886844;

    public static int resourcer =             2131886125;

    public static int resourcer0 =            2131886200;

    public static int resourcer1 =            2131886334;

    public static int resourcer2 =            2131886416;

    public static int resourcer3 =            2131886699;

    public static int resourcer4 =            2131886775;

    public static int resourcer5 =            2131886845;

    /**
     * The field named resources is the bare member of the s group, not a plural of anything, and
     * resources0 to resources5 follow the same letter-plus-digit pattern. Its value 2131886129
     * comes right after resourcer's 2131886125, so the bare lowercase values skip three numbers at
     * this point.
     */
    public static int resources =             2131886129;

    public static int resources0 =            2131886201;

    public static int resources1 =            2131886335;

    public static int resources2 =            2131886417;

    public static int resources3 =            2131886701;

    public static int resources4 =            2131886776;

    public static int resources5 =            2131886846;

    public static int resourcet =             2131886130;

    public static int resourcet0 =            2131886202;

    public static int resourcet1 =            2131886343;

    public static int resourcet2 =            2131886418;

    public static int resourcet3 =            2131886702;

    public static int resourcet4 =            2131886777;

    public static int resourcet5 =            2131886847;

    public static int resourceu =             2131886131;

    public static int resourceu0 =            2131886203;

    public static int resourceu1 =            2131886344;

    public static int resourceu2 =            2131886420;

    public static int resourceu3 =            2131886703;

    public static int resourceu4 =            2131886778;

    public static int resourceu5 =            2131886848;

    public static int resourcev =             2131886132;

    public static int resourcev0 =            2131886204;

    public static int resourcev1 =            2131886345;

    public static int resourcev2 =            2131886421;

    public static int resourcev3 =            2131886704;

    public static int resourcev4 =            2131886779;

    public static int resourcev5 =            2131886849;

    public static int resourcew =             2131886133;

    public static int resourcew0 =            2131886210;

    public static int resourcew1 =            2131886346;

    public static int resourcew2 =            2131886422;

    public static int resourcew3 =            2131886705;

    public static int resourcew4 =            2131886780;

    public static int resourcew5 =            2131886850;

    public static int resourcex =             2131886134;

    public static int resourcex0 =            2131886211;

    public static int resourcex1 =            2131886347;

    public static int resourcex2 =            2131886423;

    public static int resourcex3 =            2131886706;

    public static int resourcex4 =            2131886781;

    public static int resourcex5 =            2131886851;

    public static int resourcey =             2131886135;

    public static int resourcey0 =            2131886212;

    public static int resourcey1 =            2131886348;

    public static int resourcey2 =            2131886424;

    public static int resourcey3 =            2131886707;

    public static int resourcey4 =            2131886783;

    public static int resourcey5 =            2131886852;

    public static int resourcez =             2131886136;

    public static int resourcez0 =            2131886213;

    public static int resourcez1 =            2131886349;

    public static int resourcez2 =            2131886425;

    public static int resourcez3 =            2131886708;

    public static int resourcez4 =            2131886784;

    /**
     * resourcez5 closes the literal block. Its value 2131886853 is one below resourceA5's
     * 2131886854, so the highest suffixes of the two letter cases interleave rather than forming
     * separate ranges.
     */
    public static int resourcez5 =            2131886853;

    // ids the kick counter and ContractionFormatter read by name
    public static int kicks_status_empty = com.midabex.pregnancy.R.string.kicks_status_empty;

    /**
     * Each R-based field copies its R value once, when the ResourceIds class initializer runs. A
     * rebuild carries a regenerated R value through, but a field that code has overwritten at
     * runtime keeps the overwritten value for the rest of that process.
     */
    public static int kicks_status_today = com.midabex.pregnancy.R.string.kicks_status_today;

    public static int kicks_status_counting = com.midabex.pregnancy.R.string.kicks_status_counting;

    public static int kicks_status_done = com.midabex.pregnancy.R.string.kicks_status_done;

    /**
     * Titles and messages come as separate ids, such as kicks_start_title and kicks_start_message.
     * Nothing here ties a pair together, so renaming or removing one leaves its partner untouched.
     */
    public static int kicks_start_title = com.midabex.pregnancy.R.string.kicks_start_title;

    public static int kicks_start_message = com.midabex.pregnancy.R.string.kicks_start_message;

    public static int kicks_reset_title = com.midabex.pregnancy.R.string.kicks_reset_title;

    public static int kicks_reset_message = com.midabex.pregnancy.R.string.kicks_reset_message;

    public static int kicks_complete_title = com.midabex.pregnancy.R.string.kicks_complete_title;

    public static int kicks_complete_message = com.midabex.pregnancy.R.string.kicks_complete_message;

    /**
     * From here on a field name may not match its resource: noDataMessage reads
     * kicks_no_data_message and weekTitle reads kicks_week_title. Searching the resource files by
     * field name will miss these, so use the R.string name on the right of each assignment.
     */
    public static int noDataMessage = com.midabex.pregnancy.R.string.kicks_no_data_message;

    public static int weekTitle = com.midabex.pregnancy.R.string.kicks_week_title;

    /**
     * The four column ids, dateColumn to amountColumn, all draw from the kicks_ family of strings.
     * Their declaration order has no bearing on where a reader places them.
     */
    public static int dateColumn = com.midabex.pregnancy.R.string.kicks_date_column;

    public static int startColumn = com.midabex.pregnancy.R.string.kicks_start_column;

    public static int durationColumn = com.midabex.pregnancy.R.string.kicks_duration_column;

    public static int amountColumn = com.midabex.pregnancy.R.string.kicks_amount_column;

    /**
     * The upper snake case of KICK_COUNTER_TITLE and the names after it suggests constants, yet
     * these fields are as mutable as the rest. Only final would make them constants.
     */
    public static int KICK_COUNTER_TITLE = com.midabex.pregnancy.R.string.kick_counter_title;

    public static int KICK_COUNTER_HISTORY = com.midabex.pregnancy.R.string.kick_counter_history;

    public static int KICK_COUNTER_TITLE_BAR = com.midabex.pregnancy.R.string.kick_counter_title_bar;

    /**
     * The icon fields read R.drawable, not R.string. Every field is a plain int without any
     * resource-type annotation, so the compiler cannot tell a drawable id from a string id; the R
     * class named on the right side is the only record of which kind each field holds.
     */
    public static int KICK_COUNTER_CORE_ICON = com.midabex.pregnancy.R.drawable.ic_kick_counter_core;

    public static int KICK_COUNTER_HISTORY_ICON = com.midabex.pregnancy.R.drawable.ic_kick_counter_history;

    /**
     * KICK_COUNTER_BACK_ICON points at ic_info rather than at a drawable of its own. Changing
     * ic_info therefore changes this icon and any other place that draws ic_info.
     */
    public static int KICK_COUNTER_BACK_ICON = com.midabex.pregnancy.R.drawable.ic_info;
    /**
     * UNIT_SECONDS through UNIT_DAYS cover four time units. They hold label ids only, and nothing
     * here chooses among them.
     */
    public static int UNIT_SECONDS = com.midabex.pregnancy.R.string.unit_seconds;

    public static int UNIT_MINUTES = com.midabex.pregnancy.R.string.unit_minutes;

    public static int UNIT_HOURS = com.midabex.pregnancy.R.string.unit_hours;

    public static int UNIT_DAYS = com.midabex.pregnancy.R.string.unit_days;

    /**
     * TAB_CORE and TAB_HISTORY are string ids, distinct from the drawable ids
     * KICK_COUNTER_CORE_ICON and KICK_COUNTER_HISTORY_ICON above, even though the names share core
     * and history.
     */
    public static int TAB_CORE = com.midabex.pregnancy.R.string.tab_core;

    public static int TAB_HISTORY = com.midabex.pregnancy.R.string.tab_history;

    /**
     * TITLE_CONTRACTIONS is the only contraction id in this stretch. The contraction start and end
     * label ids sit further down as contractionStartLabel and contractionEndLabel.
     */
    public static int TITLE_CONTRACTIONS = com.midabex.pregnancy.R.string.title_contractions;
    /**
     * inchUnit and inchesUnit read different resources, inch_unit and inches_unit, and
     * centimeterUnit and cmUnit likewise read centimeter_unit and cm_unit. Picking the wrong
     * member of a pair still compiles and still resolves, so match the R name rather than the
     * field name when wiring a unit label.
     */
    public static int inchUnit = com.midabex.pregnancy.R.string.inch_unit;

    public static int centimeterUnit = com.midabex.pregnancy.R.string.centimeter_unit;

    /**
     * poundUnit, ounceUnit, kilogramUnit and gramUnit each map to a resource with the same stem
     * plus an _unit suffix, so for these four the field and resource names line up.
     */
    public static int poundUnit = com.midabex.pregnancy.R.string.pound_unit;

    public static int ounceUnit = com.midabex.pregnancy.R.string.ounce_unit;

    public static int kilogramUnit = com.midabex.pregnancy.R.string.kilogram_unit;

    public static int gramUnit = com.midabex.pregnancy.R.string.gram_unit;

    /**
     * WEEK_NUMBER and WEEK_PLACEHOLDER are separate ids, and nothing stored here decides which one
     * a screen uses.
     */
    public static int WEEK_NUMBER = com.midabex.pregnancy.R.string.week_number;

    public static int WEEK_PLACEHOLDER = com.midabex.pregnancy.R.string.week_placeholder;

    public static int chartLegendPrimary = com.midabex.pregnancy.R.string.chart_legend_primary;

    public static int chartLegendSecondary = com.midabex.pregnancy.R.string.chart_legend_secondary;

    public static int chartTitle = com.midabex.pregnancy.R.string.chart_title;

    public static int cmUnit = com.midabex.pregnancy.R.string.cm_unit;

    /**
     * feetUnit reads feet_unit. Together with inchesUnit it is separate from inchUnit, so the
     * feet-and-inches labels and the single inch label can change independently.
     */
    public static int feetUnit = com.midabex.pregnancy.R.string.feet_unit;

    public static int finalWeightTitle = com.midabex.pregnancy.R.string.final_weight_title;

    public static int heightSubtitle = com.midabex.pregnancy.R.string.height_subtitle;

    public static int heightTitle = com.midabex.pregnancy.R.string.height_title;

    public static int inchesUnit = com.midabex.pregnancy.R.string.inches_unit;

    public static int legendLabel = com.midabex.pregnancy.R.string.legend_label;

    /**
     * metricUnit reads metric_unit, which is not the resource behind units_metric a few fields
     * below, nor the ones behind weightMetric and lengthMetric further down. That makes four
     * fields and four ids, and editing one of those strings leaves the other three unchanged.
     */
    public static int metricUnit = com.midabex.pregnancy.R.string.metric_unit;

    public static int screenCaption = com.midabex.pregnancy.R.string.screen_caption;

    public static int sectionLabel = com.midabex.pregnancy.R.string.section_label;

    /**
     * units_imperial and units_metric keep their resource names verbatim as field names, unlike
     * most of their camelCase neighbours, so both naming styles appear side by side in this class.
     */
    public static int units_imperial = com.midabex.pregnancy.R.string.units_imperial;

    public static int units_metric = com.midabex.pregnancy.R.string.units_metric;

    public static int weight_sheet_button = com.midabex.pregnancy.R.string.weight_sheet_button;

    public static int weight_sheet_title = com.midabex.pregnancy.R.string.weight_sheet_title;
    /**
     * calendar_tab, timeline_tab and calendar_title keep snake case. From here down the
     * declarations sit on consecutive lines without blank separators, which has no effect on
     * initialization.
     */
    public static int calendar_tab = com.midabex.pregnancy.R.string.calendar_tab;
    public static int timeline_tab = com.midabex.pregnancy.R.string.timeline_tab;
    public static int calendar_title = com.midabex.pregnancy.R.string.calendar_title;
    public static int empty_note = com.midabex.pregnancy.R.string.empty_note;
    public static int noteDeleted = com.midabex.pregnancy.R.string.note_deleted;
    public static int noteSaved = com.midabex.pregnancy.R.string.note_saved;
    public static int noteHint = com.midabex.pregnancy.R.string.note_hint;
    /**
     * deleteNoteMessage reads delete_note_message, which is distinct from the generic delete id a
     * few fields below and from noteDeleted above.
     */
    public static int deleteNoteMessage = com.midabex.pregnancy.R.string.delete_note_message;
    public static int notesListHeader = com.midabex.pregnancy.R.string.notes_list_header;
    /**
     * cancel, save and delete are generic ids. The same R.string.delete value is also copied into
     * babyDetailsSecondaryLabel near the end of the class; the two fields start equal, but each is
     * a separate mutable copy, so reassigning one leaves the other holding the original id.
     */
    public static int cancel = com.midabex.pregnancy.R.string.cancel;
    public static int save = com.midabex.pregnancy.R.string.save;
    public static int delete = com.midabex.pregnancy.R.string.delete;
    public static int pregnancyNotSetMessage = com.midabex.pregnancy.R.string.pregnancy_not_set_message;
    /**
     * SAVE_ERROR and BABY_BORN_LABEL return to upper snake case among camelCase fields.
     * BABY_BORN_LABEL reads baby_born_label, which differs from the settings_baby_born resource
     * held by baby_born further down.
     */
    public static int SAVE_ERROR = com.midabex.pregnancy.R.string.save_error;
    public static int BABY_BORN_LABEL = com.midabex.pregnancy.R.string.baby_born_label;
    /**
     * status_not_started, status_in_progress and status_complete name three states by resource id
     * only. No state, and no mapping from a state to one of these ids, is kept here.
     */
    public static int status_not_started = com.midabex.pregnancy.R.string.status_not_started;
    public static int status_in_progress = com.midabex.pregnancy.R.string.status_in_progress;
    public static int status_complete = com.midabex.pregnancy.R.string.status_complete;
    public static int level_change_title = com.midabex.pregnancy.R.string.level_change_title;
    public static int level_change_message = com.midabex.pregnancy.R.string.level_change_message;
    /**
     * confirm reads R.string.confirm. That is neither the confirm_label resource behind
     * confirmLabel nor the confirm_button resource behind confirmButton.
     */
    public static int confirm = com.midabex.pregnancy.R.string.confirm;
    /**
     * foodTitle heads the meal ids breakfast, lunch, dinner and snack, each a field named exactly
     * like its resource.
     */
    public static int foodTitle = com.midabex.pregnancy.R.string.food_title;
    public static int breakfast = com.midabex.pregnancy.R.string.breakfast;
    public static int lunch = com.midabex.pregnancy.R.string.lunch;
    public static int dinner = com.midabex.pregnancy.R.string.dinner;
    public static int snack = com.midabex.pregnancy.R.string.snack;
    /**
     * prepTimeLabel and cookTimeLabel read prep_time_label and cook_time_label, while prep_time
     * and cook_time a few fields on read prep_time and cook_time. The similar names hide four
     * distinct ids.
     */
    public static int prepTimeLabel = com.midabex.pregnancy.R.string.prep_time_label;
    public static int cookTimeLabel = com.midabex.pregnancy.R.string.cook_time_label;
    public static int directions = com.midabex.pregnancy.R.string.directions;
    public static int ingredients = com.midabex.pregnancy.R.string.ingredients;
    public static int prep_time = com.midabex.pregnancy.R.string.prep_time;
    public static int cook_time = com.midabex.pregnancy.R.string.cook_time;
    public static int servings = com.midabex.pregnancy.R.string.servings;
    public static int recipe = com.midabex.pregnancy.R.string.recipe;
    // shopping
    public static int shopping_title = com.midabex.pregnancy.R.string.shopping_title;
    /**
     * The three shopping_trimester ids are numbered 1 to 3 in their names only. No array or index
     * maps a trimester number to one of them.
     */
    public static int shopping_trimester1 = com.midabex.pregnancy.R.string.shopping_trimester1;
    public static int shopping_trimester2 = com.midabex.pregnancy.R.string.shopping_trimester2;
    public static int shopping_trimester3 = com.midabex.pregnancy.R.string.shopping_trimester3;
    public static int shopping_amazon = com.midabex.pregnancy.R.string.shopping_amazon;
    public static int amazon_card_title = com.midabex.pregnancy.R.string.amazon_card_title;
    public static int amazon_card_subtitle = com.midabex.pregnancy.R.string.amazon_card_subtitle;
    public static int widgetAddedMessage = com.midabex.pregnancy.R.string.widget_added_message;
    public static int dueDateScreenTitle = com.midabex.pregnancy.R.string.due_date_screen_title;
    /**
     * dueDateHint reads due_date_hint_text, whereas due_date_hint further down reads
     * settings_due_date_hint. due_date reads settings_due_date rather than the due_date_label
     * behind dueDateLabel, so confirm the R name before reusing any of these.
     */
    public static int dueDateHint = com.midabex.pregnancy.R.string.due_date_hint_text;
    public static int dueDateLabel = com.midabex.pregnancy.R.string.due_date_label;
    public static int doneButton = com.midabex.pregnancy.R.string.done_button;
    public static int weeksTitle = com.midabex.pregnancy.R.string.weeks_title;
    /**
     * stopTrackingPregnancy and the four stopTracking dialog and confirm ids are independent
     * values. Any sequence of screens they belong to is not expressed here.
     */
    public static int stopTrackingPregnancy = com.midabex.pregnancy.R.string.stop_tracking_pregnancy;
    public static int stopTrackingDialogTitle = com.midabex.pregnancy.R.string.stop_tracking_dialog_title;
    public static int stopTrackingDialogConfirm = com.midabex.pregnancy.R.string.stop_tracking_dialog_confirm;
    public static int stopTrackingConfirmTitle = com.midabex.pregnancy.R.string.stop_tracking_confirm_title;
    public static int stopTrackingConfirm = com.midabex.pregnancy.R.string.stop_tracking_confirm;
    /**
     * StringRes is a static nested class, so its fields are reached as ResourceIds.StringRes
     * followed by the field name. They are assigned by the nested class's own initializer on its
     * first access, independently of the outer class. Declaring it final only blocks subclassing;
     * its fields stay mutable like the rest.
     */
    public static final class StringRes {
        /**
         * The five notifications ids cover a permissions title, granted and denied titles, and
         * granted and denied button labels. Each field name matches its resource name.
         */
        public static int notifications_permissions_title = com.midabex.pregnancy.R.string.notifications_permissions_title;
        public static int notifications_granted_title = com.midabex.pregnancy.R.string.notifications_granted_title;
        public static int notifications_denied_title = com.midabex.pregnancy.R.string.notifications_denied_title;
        public static int notifications_granted_button = com.midabex.pregnancy.R.string.notifications_granted_button;
        public static int notifications_denied_button = com.midabex.pregnancy.R.string.notifications_denied_button;
    }
    /**
     * Drawable holds a single drawable id. A caller that also uses the platform type
     * android.graphics.drawable.Drawable cannot import both simple names, so one of them has to be
     * written fully qualified there.
     */
    public static final class Drawable {
        public static int notifications_image = com.midabex.pregnancy.R.drawable.notifications_image;
    }
    /**
     * shareTitle through thanksMessage continue the outer class after the two nested ones. Their
     * position after a nested class has no effect, because nested classes are initialized
     * separately.
     */
    public static int shareTitle = com.midabex.pregnancy.R.string.share_title;
    public static int shareButtonText = com.midabex.pregnancy.R.string.share_button_text;
    /**
     * feedbackSubject reads feedback_subject. It is separate from feedback and send_feedback,
     * which read settings_feedback and settings_send_feedback.
     */
    public static int feedbackSubject = com.midabex.pregnancy.R.string.feedback_subject;
    public static int rateDialogTitle = com.midabex.pregnancy.R.string.rate_dialog_title;
    public static int rateDialogMessage = com.midabex.pregnancy.R.string.rate_dialog_message;
    public static int rateDialogButton = com.midabex.pregnancy.R.string.rate_dialog_button;
    public static int thanksMessage = com.midabex.pregnancy.R.string.thanks_message;
    /**
     * The landador ids mix naming styles within one resource family: landador_help keeps snake
     * case while landadorCardTitle is camelCase. lifetimeLabel and trainingDaysLabel drop the
     * prefix entirely, though they read landador_lifetime_label and landador_training_days_label.
     */
    public static int landador = com.midabex.pregnancy.R.string.landador;
    public static int landador_statistics = com.midabex.pregnancy.R.string.landador_statistics;
    public static int landador_training_done_title = com.midabex.pregnancy.R.string.landador_training_done_title;
    public static int landador_training_title = com.midabex.pregnancy.R.string.landador_training_title;
    public static int landador_first_exercise_label = com.midabex.pregnancy.R.string.landador_first_exercise_label;
    public static int landador_second_exercise_label = com.midabex.pregnancy.R.string.landador_second_exercise_label;
    /**
     * landador_day_level reads landador_day_level, while landadorLevelDay later reads
     * landador_level_day. The two fields differ only in word order, yet they hold different ids.
     */
    public static int landador_day_level = com.midabex.pregnancy.R.string.landador_day_level;
    public static int landador_first_exercise_format = com.midabex.pregnancy.R.string.landador_first_exercise_format;
    public static int landador_second_exercise_format = com.midabex.pregnancy.R.string.landador_second_exercise_format;
    public static int landador_help = com.midabex.pregnancy.R.string.landador_help;
    public static int landador_start = com.midabex.pregnancy.R.string.landador_start;
    public static int landadorCardTitle = com.midabex.pregnancy.R.string.landador_card_title;
    public static int landadorCardText = com.midabex.pregnancy.R.string.landador_card_text;
    /**
     * helpSheetTitle heads three header and text pairs, numbered first to third by name. The count
     * of three is fixed by these declarations, because no array or loop produces them.
     */
    public static int helpSheetTitle = com.midabex.pregnancy.R.string.help_sheet_title;
    public static int firstHelpHeader = com.midabex.pregnancy.R.string.first_help_header;
    public static int firstHelpText = com.midabex.pregnancy.R.string.first_help_text;
    public static int secondHelpHeader = com.midabex.pregnancy.R.string.second_help_header;
    public static int secondHelpText = com.midabex.pregnancy.R.string.second_help_text;
    public static int thirdHelpHeader = com.midabex.pregnancy.R.string.third_help_header;
    public static int thirdHelpText = com.midabex.pregnancy.R.string.third_help_text;
    /**
     * firstTrimester, secondTrimester and thirdTrimester read first_trimester to third_trimester
     * and are separate from the shopping_trimester ids above.
     */
    public static int firstTrimester = com.midabex.pregnancy.R.string.first_trimester;
    public static int secondTrimester = com.midabex.pregnancy.R.string.second_trimester;
    public static int thirdTrimester = com.midabex.pregnancy.R.string.third_trimester;
    public static int trimesterDueFormat = com.midabex.pregnancy.R.string.trimester_due_format;
    public static int trimesterDaysLeftFormat = com.midabex.pregnancy.R.string.trimester_days_left_format;
    /**
     * The early and late pairs, fruitLabel and measureType, each hold two ids. Choosing between
     * early and late is left to the reader, since no threshold is stored here.
     */
    public static int fruitLabelEarly = com.midabex.pregnancy.R.string.fruit_label_early;
    public static int fruitLabelLate = com.midabex.pregnancy.R.string.fruit_label_late;
    public static int measureTypeEarly = com.midabex.pregnancy.R.string.measure_type_early;
    public static int measureTypeLate = com.midabex.pregnancy.R.string.measure_type_late;
    /**
     * size_title, length_title and weight_title keep their resource names as field names.
     * length_title and weight_title are copied again below, so each of those two resources is
     * reachable through two fields.
     */
    public static int size_title = com.midabex.pregnancy.R.string.size_title;
    public static int length_title = com.midabex.pregnancy.R.string.length_title;
    public static int weight_title = com.midabex.pregnancy.R.string.weight_title;
    /**
     * dateLabel, weightLabel and noteLabel read date_label, weight_label and note_label, which are
     * distinct from date, weight and noteHint elsewhere in the class.
     */
    public static int dateLabel = com.midabex.pregnancy.R.string.date_label;
    public static int weightLabel = com.midabex.pregnancy.R.string.weight_label;
    public static int noteLabel = com.midabex.pregnancy.R.string.note_label;
    /**
     * The kick labels, sessionLabel and the contraction start and end labels sit next to
     * durationLabel. durationLabel reads duration_label, not the kicks_duration_column behind
     * durationColumn.
     */
    public static int kickStartLabel = com.midabex.pregnancy.R.string.kick_start_label;
    public static int kickEndLabel = com.midabex.pregnancy.R.string.kick_end_label;
    public static int kickAmountLabel = com.midabex.pregnancy.R.string.kick_amount_label;
    public static int sessionLabel = com.midabex.pregnancy.R.string.session_label;
    public static int contractionStartLabel = com.midabex.pregnancy.R.string.contraction_start_label;
    public static int contractionEndLabel = com.midabex.pregnancy.R.string.contraction_end_label;
    public static int durationLabel = com.midabex.pregnancy.R.string.duration_label;
    /**
     * exportCsvTitle and exportCsvText differ from exportTitle and exportMessage, and all four
     * differ from the export_data id held by export_data near the settings ids.
     */
    public static int exportCsvTitle = com.midabex.pregnancy.R.string.export_csv_title;
    public static int exportCsvText = com.midabex.pregnancy.R.string.export_csv_text;
    public static int exportTitle = com.midabex.pregnancy.R.string.export_title;
    public static int exportMessage = com.midabex.pregnancy.R.string.export_message;
    public static int confirmLabel = com.midabex.pregnancy.R.string.confirm_label;
    public static int exportFailedToast = com.midabex.pregnancy.R.string.export_failed_toast;
    /**
     * unitsDialogTitle reads units_dialog_title, not the settings_units behind the units field.
     * dismissButton and confirmButton are the two button ids declared beside it.
     */
    public static int unitsDialogTitle = com.midabex.pregnancy.R.string.units_dialog_title;
    public static int dismissButton = com.midabex.pregnancy.R.string.dismiss_button;
    public static int confirmButton = com.midabex.pregnancy.R.string.confirm_button;
    /**
     * weightTitle holds the same R.string.weight_title value as weight_title above. Readers of
     * either field see the same string until someone reassigns one of them, after which the two
     * can diverge.
     */
    public static int weightTitle = com.midabex.pregnancy.R.string.weight_title;
    /**
     * weightMetric and weightImperial read weight_metric and weight_imperial, not metric_unit or
     * units_imperial.
     */
    public static int weightMetric = com.midabex.pregnancy.R.string.weight_metric;
    public static int weightImperial = com.midabex.pregnancy.R.string.weight_imperial;
    /**
     * lengthTitle likewise duplicates length_title's id, while lengthMetric and lengthImperial
     * read their own resources, length_metric and length_imperial.
     */
    public static int lengthTitle = com.midabex.pregnancy.R.string.length_title;
    public static int lengthMetric = com.midabex.pregnancy.R.string.length_metric;
    public static int lengthImperial = com.midabex.pregnancy.R.string.length_imperial;
    /**
     * languageTitle, applyLabel, languageHint and currentLanguageFormat are separate from
     * language, which reads settings_language further down.
     */
    public static int languageTitle = com.midabex.pregnancy.R.string.language_title;
    public static int applyLabel = com.midabex.pregnancy.R.string.apply_label;
    public static int languageHint = com.midabex.pregnancy.R.string.language_hint;
    public static int currentLanguageFormat = com.midabex.pregnancy.R.string.current_language_format;
    public static int lifetimeLabel = com.midabex.pregnancy.R.string.landador_lifetime_label;
    public static int trainingDaysLabel = com.midabex.pregnancy.R.string.landador_training_days_label;
    /**
     * The landador chart ids name a title, an axis label and a no-data message for durations, then
     * a title, two axes and two legend entries for levels. They are unrelated to chartTitle and
     * the chart legend ids near the top.
     */
    public static int landadorDurationTitle = com.midabex.pregnancy.R.string.landador_duration_title;
    public static int landadorDurationAxisLabel = com.midabex.pregnancy.R.string.landador_duration_axis_label;
    public static int landadorNoData = com.midabex.pregnancy.R.string.landador_no_data;
    public static int landadorLevelsTitle = com.midabex.pregnancy.R.string.landador_levels_title;
    public static int landadorLevelAxis = com.midabex.pregnancy.R.string.landador_level_axis;
    public static int landadorTimeAxis = com.midabex.pregnancy.R.string.landador_time_axis;
    public static int landadorLimitLegend = com.midabex.pregnancy.R.string.landador_limit_legend;
    public static int landadorAchievedLegend = com.midabex.pregnancy.R.string.landador_achieved_legend;
    /**
     * initialSettingsTitle, lastPeriodLabel and startButtonLabel are independent ids.
     * dueDateWeeksLabel reads due_date_weeks_label and is separate from dueDateLabel and
     * weeksTitle.
     */
    public static int initialSettingsTitle = com.midabex.pregnancy.R.string.initial_settings_title;
    public static int lastPeriodLabel = com.midabex.pregnancy.R.string.last_period_label;
    public static int startButtonLabel = com.midabex.pregnancy.R.string.start_button_label;
    public static int dueDateWeeksLabel = com.midabex.pregnancy.R.string.due_date_weeks_label;
    /**
     * weeksTooltipTitle and weeksTooltipText form one title and text pair, like the
     * mom_tab_tooltip pair at the end of the class.
     */
    public static int weeksTooltipTitle = com.midabex.pregnancy.R.string.weeks_tooltip_title;
    public static int weeksTooltipText = com.midabex.pregnancy.R.string.weeks_tooltip_text;
    /**
     * close reads R.string.close and shares no value with dismissButton or cancel.
     */
    public static int close = com.midabex.pregnancy.R.string.close;
    /**
     * transfer_data, send_data and receive_data start a block of ids whose field names mix snake
     * case and camelCase. receive_data_confirm and receive_data_confirmation_message are two
     * different resources despite the shared stem.
     */
    public static int transfer_data = com.midabex.pregnancy.R.string.transfer_data;
    public static int send_data = com.midabex.pregnancy.R.string.send_data;
    public static int receive_data = com.midabex.pregnancy.R.string.receive_data;
    public static int receive_data_confirm = com.midabex.pregnancy.R.string.receive_data_confirm;
    public static int receive_data_confirmation_message = com.midabex.pregnancy.R.string.receive_data_confirmation_message;
    public static int receive_data_message = com.midabex.pregnancy.R.string.receive_data_message;
    public static int select_file = com.midabex.pregnancy.R.string.select_file;
    /**
     * corruptedFileMessage, incompatibleVersionMessage, noFileSelectedMessage and
     * wrongExtensionMessage give one id per failure, with transferSuccessMessage for success. No
     * mapping from an outcome to its id is stored here.
     */
    public static int corruptedFileMessage = com.midabex.pregnancy.R.string.corrupted_file_message;
    public static int incompatibleVersionMessage = com.midabex.pregnancy.R.string.incompatible_version_message;
    public static int transferSuccessMessage = com.midabex.pregnancy.R.string.transfer_success_message;
    public static int noFileSelectedMessage = com.midabex.pregnancy.R.string.no_file_selected_message;
    public static int wrongExtensionMessage = com.midabex.pregnancy.R.string.wrong_extension_message;
    /**
     * transferDataTitle and transferDataText read transfer_data_title and transfer_data_text,
     * separate from transfer_data at the start of this block.
     */
    public static int transferDataTitle = com.midabex.pregnancy.R.string.transfer_data_title;
    public static int transferDataText = com.midabex.pregnancy.R.string.transfer_data_text;
    /**
     * The settings_ resources appear under shortened names: baby_born reads settings_baby_born,
     * settings reads settings_title and units reads settings_units. baby_born is also separate
     * from BABY_BORN_LABEL, which reads baby_born_label.
     */
    public static int baby_born = com.midabex.pregnancy.R.string.settings_baby_born;
    public static int due_date = com.midabex.pregnancy.R.string.settings_due_date;
    public static int due_date_hint = com.midabex.pregnancy.R.string.settings_due_date_hint;
    public static int feedback = com.midabex.pregnancy.R.string.settings_feedback;
    public static int language = com.midabex.pregnancy.R.string.settings_language;
    public static int notifications = com.midabex.pregnancy.R.string.settings_notifications;
    public static int personalization = com.midabex.pregnancy.R.string.settings_personalization;
    public static int rate_us = com.midabex.pregnancy.R.string.settings_rate_us;
    public static int send_feedback = com.midabex.pregnancy.R.string.settings_send_feedback;
    public static int settings = com.midabex.pregnancy.R.string.settings_title;
    public static int units = com.midabex.pregnancy.R.string.settings_units;
    /**
     * data reads settings_data while export_data reads export_data, so the two hold different ids.
     */
    public static int data = com.midabex.pregnancy.R.string.settings_data;
    public static int export_data = com.midabex.pregnancy.R.string.export_data;
    /**
     * The field called title reads baby_weight_title, not a general title resource. It is also
     * separate from weight_title, weightTitle and weight, which hold other ids.
     */
    public static int title = com.midabex.pregnancy.R.string.baby_weight_title;
    /**
     * The two landador status ids pair a completed and a pending state, and the two subtitle ids
     * pair a default and an in-progress subtitle. Nothing here selects among them.
     */
    public static int landadorStatusCompleted = com.midabex.pregnancy.R.string.landador_status_completed;
    public static int landadorStatusPending = com.midabex.pregnancy.R.string.landador_status_pending;
    public static int landadorSubtitleDefault = com.midabex.pregnancy.R.string.landador_subtitle_default;
    public static int landadorSubtitleInProgress = com.midabex.pregnancy.R.string.landador_subtitle_in_progress;
    public static int landadorLevelDay = com.midabex.pregnancy.R.string.landador_level_day;
    /**
     * toolsTitle reads tools_title. babyHeightTitle reads baby_height_title and differs from
     * heightTitle.
     */
    public static int toolsTitle = com.midabex.pregnancy.R.string.tools_title;
    public static int babyHeightTitle = com.midabex.pregnancy.R.string.baby_height_title;
    /**
     * gender, done, date, time, height and weight use single-word names that match their
     * resources. Each points at its own resource: done is separate from doneButton, date from
     * dateLabel, height from heightTitle and weight from weightLabel.
     */
    public static int gender = com.midabex.pregnancy.R.string.gender;
    public static int done = com.midabex.pregnancy.R.string.done;
    public static int date = com.midabex.pregnancy.R.string.date;
    public static int time = com.midabex.pregnancy.R.string.time;
    public static int height = com.midabex.pregnancy.R.string.height;
    public static int weight = com.midabex.pregnancy.R.string.weight;
    /**
     * The report-birth and tracker-app card ids follow the same title and text pattern as
     * landadorCardTitle and landadorCardText.
     */
    public static int reportBirthCardTitle = com.midabex.pregnancy.R.string.report_birth_card_title;
    public static int reportBirthCardText = com.midabex.pregnancy.R.string.report_birth_card_text;
    public static int trackerAppCardTitle = com.midabex.pregnancy.R.string.tracker_app_card_title;
    public static int trackerAppCardText = com.midabex.pregnancy.R.string.tracker_app_card_text;
    /**
     * babyDetailsPrimaryLabel reads baby_details_edit, not a resource with primary in its name.
     * babyDetailsSecondaryLabel reads the generic delete string, so editing that string changes
     * the text behind both this field and delete.
     */
    public static int babyDetailsPrimaryLabel = com.midabex.pregnancy.R.string.baby_details_edit;
    public static int babyDetailsSecondaryLabel = com.midabex.pregnancy.R.string.delete;
    /**
     * birthTime and headerFormat read baby_details_birth_time and baby_details_header_format;
     * their short field names drop the baby_details_ prefix.
     */
    public static int birthTime = com.midabex.pregnancy.R.string.baby_details_birth_time;
    public static int headerFormat = com.midabex.pregnancy.R.string.baby_details_header_format;
    /**
     * weeksTab, momTab and babyTab read weeks_tab, mom_tab and baby_tab. They are separate from
     * weeksTitle and from TAB_CORE and TAB_HISTORY.
     */
    public static int weeksTab = com.midabex.pregnancy.R.string.weeks_tab;
    public static int momTab = com.midabex.pregnancy.R.string.mom_tab;
    public static int babyTab = com.midabex.pregnancy.R.string.baby_tab;
    /**
     * afterBirthTitle and defaultTitle are two separate title ids, and which one applies is not
     * decided in this class.
     */
    public static int afterBirthTitle = com.midabex.pregnancy.R.string.after_birth_title;
    public static int defaultTitle = com.midabex.pregnancy.R.string.default_title;
    /**
     * mom_tab_tooltip_title and mom_tab_tooltip_text close the outer class as one more title and
     * text pair, keeping their resource names as field names.
     */
    public static int mom_tab_tooltip_title = com.midabex.pregnancy.R.string.mom_tab_tooltip_title;
    public static int mom_tab_tooltip_text = com.midabex.pregnancy.R.string.mom_tab_tooltip_text;
}
