package unnamed;

import java.util.List;

/**
 * Builds an updated copy of the selected link from the form fields, saves it in the background,
 * and returns at once.
 */
public final class RequestSender implements Invoker {

    public final SenderScope scope;
    public final LinkRepository repository;
    public final Action callback;

    public RequestSender(SenderScope scope, LinkRepository controller, Action callback) {
        this.scope = scope;
        this.repository = controller;
        this.callback = callback;
    }

    @Override
    public final Object send(Object nameValue, Object urlValue, Object noteValue, Object tagsValue, Object tagsListValue, Object afterCaptureValue) {
        String name = (String) nameValue;
        String url = (String) urlValue;
        String note = (String) noteValue;
        String tags = (String) tagsValue;
        List allTags = (List) tagsListValue;
        Action afterCapture = (Action) afterCaptureValue;

        // Any null argument throws here, before anything is changed.
        name.getClass();
        url.getClass();
        note.getClass();
        tags.getClass();
        allTags.getClass();

        Link selectedLink = this.repository.current().link;
        // Every text field is trimmed. The tags string is also passed through normalize.
        String imgUrl = StringsKt.trim(tags).toString();
        String trimmedName = StringsKt.trim(name).toString();
        String trimmedNote = StringsKt.trim(note).toString();
        String trimmedUrl = StringsKt.trim(url).toString();

        // The copy starts from the link currently selected in the repository.
        Link updatedLink = Link.copy(
            selectedLink, 
            null, null, 
            trimmedName, 
            imgUrl, 
            LinkDataAccess.normalize(tags, false), 
            trimmedNote, 
            trimmedUrl, 
            null, null, null, 
            0L, 
            3847
        );

        EventSource operation = new EventSource(updatedLink, allTags);
        
        ResultCallback callback = new ResultCallback(this.callback, afterCapture, (byte) 1);

        this.scope.getClass();
        // Runs in the scope's coroutine scope. When the job finishes, the completion handler runs
        // both the stored callback and afterCapture.
        CoroutineUtils.launch(
            ScopeProvider.scopeOf(this.scope), 
            null, 
            null, 
            new SendTask(this.scope, operation, null, (byte) 11), 
            3
        ).invokeOnCompletion(new CompletionHandler(callback, (byte) 28));

        return Unit.INSTANCE;
    }
}
