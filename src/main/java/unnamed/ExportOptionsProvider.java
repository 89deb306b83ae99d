package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ExportOptionsProvider implements Action {
    public final byte mode;
    public final RouteSettings source;

    public ExportOptionsProvider(RouteSettings routeSettings, byte b) {
        this.mode = b;
        this.source = routeSettings;
    }

    @Override
    public final Object run() {
        byte b = this.mode;
        RouteSettings source = this.source;
        // Mode 0 gives folder state, 1 a two-entry choice map, 2 a three-entry order list, and any
        // other mode the export format map.
        switch (b) {
            case 0:
                source.getClass();
                return CaptureHelper.stateOf(new Folder(source.rootFolderName, "", null, -2L, null, false, 0L, 64));
            case 1:
                return CookieHelper.mapOfPairs(new RoutePair[]{new RoutePair(0, source.firstChoiceLabel), new RoutePair(1, source.secondChoiceLabel)});
            case 2:
                source.getClass();
                List asList = Arrays.asList(new RoutePair(source.firstOrderLabel, Integer.valueOf(0)), new RoutePair(source.secondOrderLabel, 1), new RoutePair(source.thirdOrderLabel, 2));
                asList.getClass();
                return ListFactory.DEFAULT.fromList(asList);
            default:
                // The numbers do not follow listing order: HTML is 0, JSON is 1, and the other
                // format is 2.
                return CookieHelper.mapOfPairs(new RoutePair[]{new RoutePair("JSON", 1), new RoutePair("HTML", 0), new RoutePair(source.otherFormatLabel, 2)});
        }
    }
}
