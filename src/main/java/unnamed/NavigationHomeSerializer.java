/*
 * Builds the kotlinx serializer for the sealed NavigationHome type, covering its two object
 * subtypes. Each subtype gets an ObjectSerializer that yields its single INSTANCE, and both are
 * combined into a SealedClassSerializer. A new serializer is built on every serializer() call.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class NavigationHomeSerializer {
    public static final NavigationHomeSerializer INSTANCE = new NavigationHomeSerializer();

    public final KSerializer serializer() {
        KClass kClass = Reflection.getOrCreateKotlinClass(NavigationHome.class);
        // The subclass array and the serializer array are matched by position, so their orders
        // must stay aligned.
        KClass[] kClasses = new KClass[]{Reflection.getOrCreateKotlinClass(PanelsManagerScreen.class), Reflection.getOrCreateKotlinClass(SpecificPanelManagerScreen.class)};

        PanelsManagerScreen panelsManagerScreen = PanelsManagerScreen.INSTANCE;
        Annotation[] classAnnotations = new Annotation[0];
        // This serial name is written as the type discriminator in encoded data; changing it
        // breaks decoding of data written with the old name.
        ObjectSerializer panelsManagerSerializer = new ObjectSerializer("com.example.linkora.ui.navigation.Navigation.Home.PanelsManagerScreen", panelsManagerScreen, classAnnotations);

        SpecificPanelManagerScreen specificPanelManagerScreen = SpecificPanelManagerScreen.INSTANCE;
        Annotation[] specificClassAnnotations = new Annotation[0];
        ObjectSerializer specificPanelManagerSerializer = new ObjectSerializer("com.example.linkora.ui.navigation.Navigation.Home.SpecificPanelManagerScreen", specificPanelManagerScreen, specificClassAnnotations);

        KSerializer[] serializers = new KSerializer[]{panelsManagerSerializer, specificPanelManagerSerializer};

        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.example.linkora.ui.navigation.Navigation.Home", kClass, kClasses, serializers, annotations);
    }
}
