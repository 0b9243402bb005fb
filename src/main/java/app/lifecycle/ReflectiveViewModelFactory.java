/*
 * ViewModelProvider.Factory that builds the model through ViewModelInstantiator, which needs a
 * public no-argument constructor. x7.a_2.a supplies the Class it receives. The factory has a
 * private constructor and one shared instance.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import z7.t_2;

public final class ReflectiveViewModelFactory implements ViewModelProvider.Factory {
    public static final ReflectiveViewModelFactory instance = new ReflectiveViewModelFactory();

    private ReflectiveViewModelFactory() {
    }

    @Override
    public ViewModel create(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        t_2.f(modelClass, "modelClass");
        t_2.f(extras, "extras");
        return ViewModelInstantiator.instance.createInstance(x7.a_2.a(modelClass));
    }
}
