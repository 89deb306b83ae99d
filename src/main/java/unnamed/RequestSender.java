/*
 * Callback that takes edited link fields from a form and saves them asynchronously. It reads the
 * currently selected LinkTagsPair from the State, copies the Link with trimmed or normalized
 * inputs and pairs it with the given tag list. It launches a LinkSaveTask in the view model's
 * coroutine scope and returns Unit at once without waiting for the save. When the job completes,
 * LinkSavedHandler receives a ResultCallback built from the stored callback and the afterCapture
 * action.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.brarovik.linkora.domain.model.link.Link;
import com.brarovik.linkora.ui.domain.model.LinkTagsPair;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function6;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RequestSender implements Function6<Object, Object, Object, Object, Object, Object, Object> {

    public final SenderScope scope;
    public final State repository;
    public final Action callback;

    public RequestSender(SenderScope scope, State controller, Action callback) {
        this.scope = scope;
        this.repository = controller;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object nameValue, Object urlValue, Object noteValue, Object tagsValue, Object tagsListValue, Object afterCaptureValue) {
        String name = (String) nameValue;
        String url = (String) urlValue;
        String note = (String) noteValue;
        String tags = (String) tagsValue;
        List allTags = (List) tagsListValue;
        Action afterCapture = (Action) afterCaptureValue;

        // The five data arguments must be non-null, or getClass() throws before anything is
        // launched. afterCapture is not checked.
        name.getClass();
        url.getClass();
        note.getClass();
        tags.getClass();
        allTags.getClass();

        // The State value must hold a LinkTagsPair. Its link supplies the unchanged fields.
        Link selectedLink = ((LinkTagsPair) this.repository.getValue()).link;
        String imgUrl = StringsKt.trim(tags).toString();
        String trimmedName = StringsKt.trim(name).toString();
        String trimmedNote = StringsKt.trim(note).toString();
        String trimmedUrl = StringsKt.trim(url).toString();

        // Type, ids, linked folder, user agent, media type and lastModified are copied as they
        // are. The argument named tags is passed twice, once trimmed and once through
        // LinkUrls.normalize.
        Link updatedLink = selectedLink.copy(
            selectedLink.linkType, selectedLink.localId, selectedLink.remoteId,
            trimmedName, 
            imgUrl, 
            LinkUrls.normalize(tags, false), 
            trimmedNote, 
            trimmedUrl, 
            selectedLink.idOfLinkedFolder, selectedLink.userAgent, selectedLink.mediaType,
            selectedLink.lastModified
        );

        LinkTagsPair operation = new LinkTagsPair(updatedLink, allTags);
        
        ResultCallback callback = new ResultCallback(this.callback, afterCapture, (byte) 1);

        this.scope.getClass();
        // viewModelScope cancels the save when the view model is cleared. The completion handler
        // still runs on cancellation, because invokeOnCompletion also fires for cancelled jobs.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this.scope), 
            EmptyCoroutineContext.INSTANCE, 
            CoroutineStart.DEFAULT, 
            new LinkSaveTask(this.scope, operation, null, (byte) 11)
        ).invokeOnCompletion(new LinkSavedHandler(callback));

        return Unit.INSTANCE;
    }
}
