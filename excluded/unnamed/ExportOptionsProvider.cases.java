// ExportOptionsProvider.cases.java - plain text holder, not compiled (outside the source roots).
// Cases of src/main/java/unnamed/ExportOptionsProvider.java moved here unchanged; in the class each
// of them now throws IllegalStateException. Mode 3 (the data formats) stays in the class.
// Modes 0 to 2 are the initial values of other screens' remembered state: 0 a root-folder state
// (a pseudo folder with id -2 named rootFolderName), 1 a two-entry choice map, 2 a three-entry order
// list; nothing in the program creates these modes, and CaptureHelper.stateOf, CookieHelper and
// ListFactory are in no file.

// ---- modes 0, 1 and 2 ----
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
