package unnamed;

import java.lang.annotation.Annotation;

public final class NavigationHomeSerializer {
    public static final NavigationHomeSerializer INSTANCE = new NavigationHomeSerializer();

    /**
     * Builds the serializer for NavigationHome with its two singleton subtypes. The subtype array
     * and the serializer array list the subtypes in the same order, one entry each. Keep them
     * aligned when adding a subtype.
     */
    public final ValueSerializer serializer() {
        ClassTypeRef kClass = ClassRefs.of(NavigationHome.class);
        TypeRef[] kClasses = new TypeRef[]{ClassRefs.of(PanelsManagerScreen.class), ClassRefs.of(SpecificPanelManagerScreen.class)};

        PanelsManagerScreen panelsManagerScreen = PanelsManagerScreen.INSTANCE;
        Annotation[] classAnnotations = new Annotation[0];
        Context2 panelsManagerSerializer = new Context2("com.example.linkora.ui.navigation.Navigation.Home.PanelsManagerScreen", panelsManagerScreen, classAnnotations);

        SpecificPanelManagerScreen specificPanelManagerScreen = SpecificPanelManagerScreen.INSTANCE;
        Annotation[] specificClassAnnotations = new Annotation[0];
        Context2 specificPanelManagerSerializer = new Context2("com.example.linkora.ui.navigation.Navigation.Home.SpecificPanelManagerScreen", specificPanelManagerScreen, specificClassAnnotations);

        ValueSerializer[] serializers = new ValueSerializer[]{panelsManagerSerializer, specificPanelManagerSerializer};

        Annotation[] annotations = new Annotation[0];
        return new Config("com.example.linkora.ui.navigation.Navigation.Home", kClass, kClasses, serializers, annotations);
    }
}
