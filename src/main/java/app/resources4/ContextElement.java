/*
 * Declares an element whose default key is one shared singleton, so implementations that keep
 * getKey all report the same key, and adds static helpers that pass an element and its arguments
 * unchanged to i_2.b_2.a_2; implementers supply only process.
 */
package app.resources4;

import o7.e_2;
import o7.i_2;
import y7.p_2;

public interface ContextElement extends i_2.b_2 {
    // Static forwarders to the element's default implementations.
    public static abstract class ElementUtils {
        public static Object fold(ContextElement contextElement, Object initial, p_2 operation) {
            return i_2.b_2.a_2.a(contextElement, initial, operation);
        }

        public static i_2.b_2 get(ContextElement contextElement, i_2.c_2 key) {
            return i_2.b_2.a_2.b(contextElement, key);
        }

        public static i_2 minusKey(ContextElement contextElement, i_2.c_2 key) {
            return i_2.b_2.a_2.c(contextElement, key);
        }

        public static i_2 plus(ContextElement contextElement, i_2 context) {
            return i_2.b_2.a_2.d(contextElement, context);
        }
    }

    public static final class ElementKey implements i_2.c_2 {
        static final ElementKey INSTANCE = new ElementKey();

        /**
         * Private, so INSTANCE is the only ElementKey and KEY compares equal only to itself.
         */
        private ElementKey() {
        }
    }

    ElementKey KEY = ElementKey.INSTANCE;

    @Override
    default i_2.c_2 getKey() {
        return KEY;
    };

    public Object process(p_2 block, e_2 continuation);
}
