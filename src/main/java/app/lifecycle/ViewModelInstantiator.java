/*
 * Creates a ViewModel by reflection through the class's declared no-argument constructor, which
 * must be public. A missing constructor, a non-public one, an abstract class or an access failure
 * each become a RuntimeException naming the class. An InvocationTargetException is rethrown as it
 * is, without wrapping.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import z7.t_2;

public final class ViewModelInstantiator {
    public static final ViewModelInstantiator instance = new ViewModelInstantiator();

    private ViewModelInstantiator() {
    }

    public final ViewModel createInstance(Class modelClass) {
        t_2.f(modelClass, "modelClass");
        try {
            // getDeclaredConstructor also finds non-public constructors, hence the explicit public
            // check that follows.
            Constructor<?> declaredConstructor = modelClass.getDeclaredConstructor(new Class[0]);
            if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + modelClass);
            }
            try {
                Object newInstance = declaredConstructor.newInstance(new Object[0]);
                t_2.c(newInstance);
                return (ViewModel) newInstance;
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw rethrowUnchecked(e);
            }
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally; the return type only lets call sites write throw.
        throw (T) thrown;
    }
}
