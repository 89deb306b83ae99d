/*
 * Runs one of two suspend blocks, chosen by kind. Kind 0 parses a pipe-separated text into an int,
 * a string and a long, maps the folder id to a link category, and queries the link store. Kind 1
 * prepares an outgoing request: it may add an Accept-Charset header, and it turns a String body
 * into a TextBody with a resolved charset. In both modes invoke copies this block's fixed fields
 * into a new instance, adds the call's arguments and runs it, so per-call values never land in the
 * instance that was invoked.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;

public final class BodyEncodingContinuation extends SuspendBlock implements TriFunction {
   /**
    * 0 selects the link lookup and any other value selects request-body encoding; the two
    * constructors set 0 and 1.
    */
   public final byte kind;
   /**
    * In kind 0 this is the pipe-separated text given to invoke; in kind 1 it is the charset name
    * to advertise, which may be null.
    */
   public String text;
   public final Object target;
   public Object subject;
   public Object extra;

   /**
    * Kind 0: text stays null here and is filled only on the fresh copy made by invoke.
    */
   public BodyEncodingContinuation(PanelFolder folder, LinkStore store, String query, Continuation continuation) {
      super(3, continuation);
      kind = 0;
      subject = folder;
      target = store;
      extra = query;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch(kind) {
      case 0: {
         Long id = (Long)first;
         String value = (String)second;
         Continuation continuation = (Continuation)third;
         BodyEncodingContinuation block = new BodyEncodingContinuation((PanelFolder)this.subject, (LinkStore)target, (String)this.extra, continuation);
         block.text = value;
         return block.invokeSuspend(unit);
      }
      default: {
         CoroutineScope2 request = (CoroutineScope2)first;
         Continuation continuation = (Continuation)third;
         BodyEncodingContinuation block = new BodyEncodingContinuation(this.text, (Charset)target, continuation);
         block.extra = request;
         block.subject = second;
         return block.invokeSuspend(unit);
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Object target = this.target;
      List parts = null;
      Object outcome = null;
      switch(kind) {
      case 0: {
         String text = this.text;
         // A failed resume result is rethrown before any parsing starts.
         ResultUtil.throwOnFailure(result);
         if(text != null) {
            // For "5|abc|42" the parts are ["5","abc","42"], which gives intPart 5, textPart "abc"
            // and longPart 42.
            parts = StringsKt.split(text, new String[]{"|"});
            outcome = parts;
         }

         String intText;
         Integer intParsed;
         int intPart;
         // outcome is non-null only when text was split, so a null text, a missing first part or a
         // non-numeric one like "x" all give -1.
         if(outcome != null && (intText = (String)ListAccess.getOrNull(0, parts)) != null && (intParsed = NumberParsing.toIntOrNull(intText, 10)) != null) {
            intPart = intParsed;
         } else {
            intPart = -1;
         }

         String textPart;
         // A text without a second part, such as "5", leaves textPart empty.
         if(outcome == null || (textPart = (String)ListAccess.getOrNull(1, parts)) == null) {
            textPart = "";
         }

         String longText;
         Long longParsed;
         long longPart;
         if(outcome != null && (longText = (String)ListAccess.getOrNull(2, parts)) != null && (longParsed = NumberParsing.toLongOrNull(longText)) != null) {
            longPart = longParsed;
         } else {
            longPart = -1L;
         }

         // The ids -2 and -3 stand for the saved and important link lists
         long folderId = ((PanelFolder)this.subject).id;
         Pair pair;
         if(folderId == -2L) {
            Long boxedId = new Long(-2L);
            LinkCategory category = LinkCategory.SAVED_LINK;
            pair = new Pair(category, boxedId);
         } else if(folderId == -3L) {
            Long boxedId = new Long(-3L);
            LinkCategory category = LinkCategory.IMPORTANT_LINK;
            pair = new Pair(category, boxedId);
         } else {
            Long boxedId = new Long(folderId);
            LinkCategory category = LinkCategory.FOLDER_LINK;
            pair = new Pair(category, boxedId);
         }

         LinkCategory category = (LinkCategory)pair.first;
         long categoryId = ((Number)pair.second).longValue();
         // The category, its id, the query and the three parsed parts (boxed) go to the lookup,
         // whose result is returned unchanged.
         return ((LinkStore)target).links
                 .find(categoryId, category, (String)this.extra, new Integer(intPart), textPart, new Long(longPart));
      }
      default: {
         CoroutineScope2 request = (CoroutineScope2)this.extra;
         Object content = this.subject;
         ResultUtil.throwOnFailure(result);
         String charsetName = this.text;
         Logger2 logger = DefaultTransformersLog.logger;
         // The header is added only when a charset name exists and the request has no
         // Accept-Charset yet, so a value set earlier is kept.
         if(charsetName != null && request.headers.get("Accept-Charset") == null) {
            Logger2 headerLogger = DefaultTransformersLog.logger;
            if(LogLevels.isTraceEnabled(headerLogger)) {
               headerLogger.trace(TextBuilders.concat("Adding Accept-Charset=", charsetName, " to ").append(request.url).toString());
            }

            request.headers.append("Accept-Charset", charsetName);
         }

         // Only String bodies are converted; any other content leaves outcome null, and that null
         // is returned.
         if(content instanceof String) {
            MediaType contentType = CaptureLogger.contentType(request);
            // A missing content type is treated as text/plain. A declared type whose main type
            // equals text/plain's is kept as the body type.
            if(contentType == null || ObjectUtil.areEqual(contentType.mainType, TextTypes.PLAIN.mainType)) {
               Charset charset = (Charset)target;
               String body = (String)content;
               MediaType bodyType;
               if(contentType == null) {
                  bodyType = TextTypes.PLAIN;
               } else {
                  bodyType = contentType;
               }

               // A charset declared on the content type overrides the fallback in target; for
               // example, a declared UTF-16 wins over a UTF-8 fallback.
               if(contentType != null) {
                  Charset declared = MediaTypeCharsets.charsetOf(contentType);
                  if(declared != null) {
                     charset = declared;
                  }
               }

               Logger2 sendLogger = DefaultTransformersLog.logger;
               if(LogLevels.isTraceEnabled(sendLogger)) {
                  sendLogger.trace("Sending request body to " + request.url + " as text/plain with charset " + charset);
               }

               Set charsetTypes = MediaTypeCharsets.charsetTypes;
               // These getClass calls throw NullPointerException if the type, the charset or its
               // name is null, before withCharset runs.
               bodyType.getClass();
               charset.getClass();
               String name = charset.name();
               name.getClass();
               MediaType typed = bodyType.withCharset(name);
               outcome = new TextBody(body, typed);
            }
         }

         return outcome;
      }
      }
   }

   /**
    * Kind 1: a null charsetName means no Accept-Charset header is added, and charset is the
    * fallback used for text bodies.
    */
   public BodyEncodingContinuation(String charsetName, Charset charset, Continuation continuation) {
      super(3, continuation);
      kind = 1;
      text = charsetName;
      target = charset;
   }
}
