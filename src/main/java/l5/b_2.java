/*
 * Abstract subclass of e_2 that adds no members; c_2 takes one as its load callback.
 */
package l5;

import S4.e_2;

public abstract class b_2 extends e_2 {
}
