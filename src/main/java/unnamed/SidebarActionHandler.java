/*
 * Callback that turns an action byte and one argument into a dialog update or a navigation event
 * on ScreenNavigator, returning Unit for every action that completes. Actions 0 and 7 set a
 * DialogState's title to the name of the provider's current item and switch it to visible, enabled
 * and focusable. Actions 1 and 2 encode an ItemRef argument as JSON and dispatch NavigateTo or
 * OpenDetails. Actions 3 and 4 dispatch NavigateBack and NavigateUp. Actions 5 to 10 and the
 * default wrap a Folder or Tag in a new ItemRef with the matching ContainerType and dispatch
 * NavigateTo with its JSON.
 */
package unnamed;

import com.brarovik.linkora.domain.model.Folder;
import com.brarovik.linkora.domain.model.tag.Tag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class SidebarActionHandler implements Function1<Object, Object> {
    public final byte action;
    public final ScreenNavigator navigator;

    public SidebarActionHandler(ScreenNavigator navigator, byte b) {
        this.action = b;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.action;
        ContainerType folderType = ContainerType.FOLDER;
        ContainerType tagType = ContainerType.TAG;
        Object unit = Unit.INSTANCE;
        ScreenNavigator navigator = this.navigator;
        // The expected argument type depends on the action, so an object of the wrong type fails
        // with ClassCastException at the cast.
        switch (b) {
            case 0:
                DialogState renameDialog = (DialogState) obj;
                // getClass on each argument throws NullPointerException for null before any dialog
                // field changes or any event is dispatched.
                renameDialog.getClass();
                int minItems = 0;
                // The title is read from the navigator at call time, so it reflects whatever
                // provider.current() returns at that moment.
                renameDialog.title = navigator.provider.current().getName();
                renameDialog.visible = true;
                renameDialog.enabled = true;
                renameDialog.focusable = true;
                break;
            case 1:
                ItemRef parent = (ItemRef) obj;
                parent.getClass();
                // Cases 1 and 2 serialize with JsonHolder.Instance, while the remaining cases use
                // Json.Default.
                Json jsonInstance = JsonHolder.Instance;
                jsonInstance.getClass();
                // The route payload is the JSON string of the ItemRef, encoded with
                // ItemRef.Companion.serializer().
                ScreenNavigator.dispatch(navigator, new NavigateTo(jsonInstance.encodeToString((KSerializer) ItemRef.Companion.serializer(), parent)));
                break;
            case 2:
                ItemRef parent2 = (ItemRef) obj;
                parent2.getClass();
                Json jsonInstance2 = JsonHolder.Instance;
                jsonInstance2.getClass();
                ScreenNavigator.dispatch(navigator, new OpenDetails(jsonInstance2.encodeToString((KSerializer) ItemRef.Companion.serializer(), parent2)));
                break;
            case 3:
                ((Boolean) obj).getClass();
                // The Boolean's value is never read; it is only cast and checked for non-null.
                ScreenNavigator.dispatch(navigator, NavigateBack.INSTANCE);
                break;
            case 4:
                ((Boolean) obj).getClass();
                ScreenNavigator.dispatch(navigator, NavigateUp.INSTANCE);
                break;
            case 5:
                Folder item = (Folder) obj;
                item.getClass();
                // A folder reference leaves the tag slot null and is marked FOLDER; the tag cases
                // set the folder slot to null and mark TAG instead.
                ItemRef child = new ItemRef(item, null, folderType);
                Json.Default.getClass();
                ScreenNavigator.dispatch(navigator, new NavigateTo(Json.Default.encodeToString((KSerializer) ItemRef.Companion.serializer(), child)));
                break;
            case 6:
                Tag item2 = (Tag) obj;
                item2.getClass();
                ItemRef child2 = new ItemRef(null, item2, tagType);
                Json.Default.getClass();
                ScreenNavigator.dispatch(navigator, new NavigateTo(Json.Default.encodeToString((KSerializer) ItemRef.Companion.serializer(), child2)));
                break;
            case 7:
                DialogState deleteDialog = (DialogState) obj;
                deleteDialog.getClass();
                int minItems2 = 0;
                deleteDialog.title = navigator.provider.current().getName();
                deleteDialog.visible = true;
                deleteDialog.enabled = true;
                deleteDialog.focusable = true;
                break;
            case 8:
                // Cases 8, 10 and the default repeat case 6 for a Tag, and case 9 repeats case 5
                // for a Folder.
                Tag item3 = (Tag) obj;
                item3.getClass();
                ItemRef child3 = new ItemRef(null, item3, tagType);
                Json.Default.getClass();
                ScreenNavigator.dispatch(navigator, new NavigateTo(Json.Default.encodeToString((KSerializer) ItemRef.Companion.serializer(), child3)));
                break;
            case 9:
                Folder item4 = (Folder) obj;
                item4.getClass();
                ItemRef child4 = new ItemRef(item4, null, folderType);
                Json.Default.getClass();
                ScreenNavigator.dispatch(navigator, new NavigateTo(Json.Default.encodeToString((KSerializer) ItemRef.Companion.serializer(), child4)));
                break;
            case 10:
                Tag item5 = (Tag) obj;
                item5.getClass();
                ItemRef child5 = new ItemRef(null, item5, tagType);
                Json.Default.getClass();
                ScreenNavigator.dispatch(navigator, new NavigateTo(Json.Default.encodeToString((KSerializer) ItemRef.Companion.serializer(), child5)));
                break;
            default:
                // Any byte outside 0 to 10 lands here and expects a Tag argument.
                Tag selection = (Tag) obj;
                selection.getClass();
                ItemRef child6 = new ItemRef(null, selection, tagType);
                Json.Default.getClass();
                ScreenNavigator.dispatch(navigator, new NavigateTo(Json.Default.encodeToString((KSerializer) ItemRef.Companion.serializer(), child6)));
                break;
        }
        return unit;
    }
}
