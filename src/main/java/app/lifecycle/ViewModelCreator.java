/*
 * Calls factory.create with the b_2 class and the extras. If the factory lacks that overload and
 * throws AbstractMethodError, it retries with the Class from x7.a_2.a plus the extras, and then
 * with the Class alone.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import z7.t_2;

public abstract class ViewModelCreator {
    public static final ViewModel createViewModel(ViewModelProvider.Factory factory, G7.b_2 modelClass, y2.a_2 extras) {
        ViewModel create;
        t_2.f(factory, "factory");
        t_2.f(modelClass, "modelClass");
        t_2.f(extras, "extras");
        try {
            return factory.create(modelClass, extras);
        } catch (AbstractMethodError e) {
            try {
                create = factory.create(x7.a_2.a(modelClass), extras);
            } catch (AbstractMethodError e1) {
                create = factory.create(x7.a_2.a(modelClass));
            }
            return create;
        }
    }
}
