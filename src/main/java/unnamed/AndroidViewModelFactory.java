/*
 * Builds view-model instances by reflection and passes an Application to classes that extend
 * AppViewModel. The Application comes from the constructor or, when none was given, from the
 * creation extras under APPLICATION_KEY. The method d does the construction in both cases. Classes
 * that are not AppViewModel subclasses are built through Instances.newInstance and receive no
 * Application.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ViewModelFactory {
    public static AndroidViewModelFactory c;
    public final Application b;
    /**
     * The two-argument create reads the Application from the extras under this key.
     */
    public static final ExtraKey APPLICATION_KEY = new ExtraKey((byte) 20);

    public AndroidViewModelFactory(Application application) {
        this.b = application;
    }

    @Override
    public final ViewModelBase create(Class cls) {
        Application application = this.b;
        if (application != null) {
            return d(cls, application);
        }
        // Without an Application from the constructor, this overload has none to pass on, so it
        // reports a usage error.
        ErrorUtil.usageError("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final ViewModelBase create(Class cls, LayoutState layoutState) {
        // An Application given to the constructor takes precedence over any Application in the
        // extras.
        if (this.b != null) {
            return create(cls);
        }
        Application application = (Application) layoutState.entries.get(APPLICATION_KEY);
        if (application != null) {
            return d(cls, application);
        }
        // With no Application available, plain classes can still be built, but an AppViewModel
        // subclass fails with an argument error.
        if (!AppViewModel.class.isAssignableFrom(cls)) {
            return Instances.newInstance(cls);
        }
        ScaleContext.argumentError("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    public final ViewModelBase d(Class cls, Application application) {
        if (!AppViewModel.class.isAssignableFrom(cls)) {
            return Instances.newInstance(cls);
        }
        try {
            // Needs a public constructor whose only parameter is an Application. Each reflective
            // failure below is passed to creationError together with the class and its cause.
            Object newInstance = cls.getConstructor(Application.class).newInstance(application);
            newInstance.getClass();
            return (ViewModelBase) newInstance;
        } catch (IllegalAccessException e) {
            ErrorUtil.creationError("Cannot create an instance of ", cls, e);
            return null;
        } catch (InstantiationException e2) {
            ErrorUtil.creationError("Cannot create an instance of ", cls, e2);
            return null;
        } catch (NoSuchMethodException e3) {
            ErrorUtil.creationError("Cannot create an instance of ", cls, e3);
            return null;
        } catch (InvocationTargetException e4) {
            ErrorUtil.creationError("Cannot create an instance of ", cls, e4);
            return null;
        }
    }
}
