/*
 * Packs many small zero-argument callbacks into one Function0: the byte $state picks a branch of
 * invoke, and up to three captured objects supply the values that branch works on. The
 * constructors differ only in which argument position lands in which captured field, so a caller
 * must pick the constructor whose order matches the fields its branch reads. Branches fire Compose
 * callbacks and set MutableState flags, copy text to the clipboard, start an email intent, or
 * build a sorted list of sample link cards. Any throwable raised inside invoke leaves it unchanged
 * through rethrow$.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;

import com.brarovik.linkora.CrashLogActivity;
import com.brarovik.linkora.domain.LinkType;
import com.brarovik.linkora.domain.MediaType;
import com.brarovik.linkora.domain.model.link.Link;
import com.brarovik.linkora.domain.model.tag.Tag;
import com.brarovik.linkora.ui.domain.model.LinkTagsPair;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

/**
 * invoke returns Object because branches differ: most return Unit.INSTANCE, but state 21 returns a
 * list of LinkCardState, so a caller must know which state it built before using the result.
 */
public final class StateMachineTask implements Function0 {
    /**
     * Set once in every constructor and never changed, so a given instance always runs the same
     * branch of invoke.
     */
    public final byte $state;
    /**
     * The three captured fields have no fixed type; each branch casts them to what it needs, so
     * passing an object of the wrong type for a state fails with a ClassCastException only when
     * invoke runs.
     */
    public final Object capturedArg2;
    public final Object capturedArg3;
    public final Object capturedArg1;

    /**
     * Stores o in capturedArg2, o2 in capturedArg3 and o3 in capturedArg1; for state 0 that means
     * o is the selection callback, o2 the dialog-visibility state and o3 the dismiss callback.
     */
    public StateMachineTask(byte b, Object o, Object o2, Object o3, boolean z) {
        this.$state = b;
        this.capturedArg2 = o;
        this.capturedArg3 = o2;
        this.capturedArg1 = o3;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try so that every throwable, including the
        // IllegalStateExceptions thrown by the branches below, leaves through the same rethrow
        // path.
        try {
            // Each case reads only the captured fields it needs; the field-to-role mapping differs
            // per case, so check the matching constructor before changing a case.
            switch (this.$state) {
                case 0:
                    Function1 onSelected = (Function1) this.capturedArg2;
                    Function0 onDismiss = (Function0) this.capturedArg1;
                    MutableState dialogShown = (MutableState) this.capturedArg3;
                    // The selection callback receives DismissEvent.INSTANCE before onDismiss runs,
                    // so a listener sees the dismissal as a selection event first.
                    onSelected.invoke(DismissEvent.INSTANCE);
                    onDismiss.invoke();
                    // The dialog is hidden only after both callbacks have run, so neither callback
                    // observes the dialog already marked as closed.
                    dialogShown.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 1:
                    throw new IllegalStateException("StateMachineTask state 1 is an app action whose classes are not in the build yet");
                case 2:
                    throw new IllegalStateException("StateMachineTask state 2 is an app action whose classes are not in the build yet");
                case 3:
                    throw new IllegalStateException("StateMachineTask state 3 is a library fragment left out of the build");
                case 4:
                    throw new IllegalStateException("StateMachineTask state 4 is a library fragment left out of the build");
                case 5:
                    throw new IllegalStateException("StateMachineTask state 5 is an app action whose classes are not in the build yet");
                case 6:
                    throw new IllegalStateException("StateMachineTask state 6 is a library fragment left out of the build");
                case 7:
                    throw new IllegalStateException("StateMachineTask state 7 is an app action whose classes are not in the build yet");
                case 8:
                    throw new IllegalStateException("StateMachineTask state 8 is a library fragment left out of the build");
                case 9:
                    throw new IllegalStateException("StateMachineTask state 9 is an app action whose classes are not in the build yet");
                case 10:
                    throw new IllegalStateException("StateMachineTask state 10 is a library fragment left out of the build");
                case 11:
                    Context context = (Context) this.capturedArg1;
                    State settingsState = (State) this.capturedArg3;
                    String text = (String) this.capturedArg2;
                    int mailStability = CrashLogActivity.stability;
                    // The subject and body pass through Uri.encode so spaces, newlines and '&' in
                    // the report cannot break the mailto query; for example a body of "a&b c"
                    // becomes "a%26b%20c" instead of starting a new parameter.
                    Uri uri = Uri.parse("mailto:crash-reports@mail.example?subject=" + Uri.encode("Linkora v0.23.0 Crashed") + "&body=" + Uri.encode(text));
                    // SENDTO with a mailto data URI limits the chooser to apps that handle email
                    // addresses.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(uri);
                    // The recipient is repeated in EXTRA_EMAIL as a String array because that
                    // extra expects an array; some mail apps read it instead of the URI.
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"crash-reports@mail.example"});
                    // This value is FLAG_ACTIVITY_NEW_TASK, which lets startActivity work even
                    // when the context is not an Activity.
                    intent.addFlags(268435456);
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the intent; that case is turned into a user message instead of a crash.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // The message text is read from the current LocalizedStrings value only on
                        // failure; duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, ((LocalizedStrings) settingsState.getValue()).noEmailAppText, 0).show();
                    }
                    return Unit.INSTANCE;
                case 12:
                    ClipboardManager clipboard = (ClipboardManager) this.capturedArg2;
                    String crashReport = (String) this.capturedArg1;
                    Activity activity = (CrashLogActivity) this.capturedArg3;
                    int copyStability = CrashLogActivity.stability;
                    // Wrapped with empty span and paragraph lists so the clipboard receives plain
                    // text of the crash report.
                    AnnotatedString copiedReport = new AnnotatedString(crashReport, Collections.emptyList(), Collections.emptyList());
                    // Copying happens before finishing so the report is already on the clipboard
                    // when the task disappears.
                    clipboard.setText(copiedReport);
                    // finishAndRemoveTask closes this activity and also drops its task from
                    // recents, so the user does not come back to the crash screen.
                    activity.finishAndRemoveTask();
                    return Unit.INSTANCE;
                case 13:
                    Function1 onConfirm = (Function1) this.capturedArg2;
                    MutableState confirmed = (MutableState) this.capturedArg3;
                    State textState = (MutableState) this.capturedArg1;
                    // The confirmed flag is set first, then the callback gets the text read at
                    // this moment, so later edits to textState do not change what was passed.
                    confirmed.setValue(Boolean.TRUE);
                    onConfirm.invoke((String) textState.getValue());
                    return Unit.INSTANCE;
                case 14:
                    throw new IllegalStateException("StateMachineTask state 14 is an app action whose classes are not in the build yet");
                case 15:
                    throw new IllegalStateException("StateMachineTask state 15 is an app action whose classes are not in the build yet");
                case 16:
                    throw new IllegalStateException("StateMachineTask state 16 is an app action whose classes are not in the build yet");
                case 17:
                    throw new IllegalStateException("StateMachineTask state 17 is an app action whose classes are not in the build yet");
                case 18:
                    throw new IllegalStateException("StateMachineTask state 18 is a library fragment left out of the build");
                case 19:
                    MutableState optionChosen = (MutableState) this.capturedArg3;
                    Enum option = (Enum) this.capturedArg2;
                    MutableState optionName = (MutableState) this.capturedArg1;
                    // Marks that an option was picked before recording which one, both as separate
                    // MutableState values.
                    optionChosen.setValue(Boolean.TRUE);
                    // name() stores the enum constant's declared identifier, not a display label,
                    // so readers must map it back with the enum's valueOf.
                    optionName.setValue(option.name());
                    return Unit.INSTANCE;
                case 20:
                    throw new IllegalStateException("StateMachineTask state 20 is a library fragment left out of the build");
                case 21:
                    SettingsListPresenter presenter = (SettingsListPresenter) this.capturedArg2;
                    UriHandler previewOpener = (UriHandler) this.capturedArg1;
                    // The settings value is read once here; every sample link below uses this
                    // snapshot, so later changes to the state do not affect a list that was
                    // already built.
                    RouteIndex captureSettings = (RouteIndex) ((MutableState) this.capturedArg3).getValue();
                    // Each sample Link takes this primaryJsoupUserAgent value in the same argument
                    // position; it is read again before every link from the same snapshot object.
                    String accountId = captureSettings.primaryJsoupUserAgent;
                    LinkType savedLinkType;
                    // SAVED_LINK is kept in savedLinkType and reused, so all ten sample links
                    // share that link type.
                    Link link1 = new Link(savedLinkType = LinkType.SAVED_LINK, 0L, null, "This Could Be A Dream - YouTube Music",
                            "https://music.youtube.com/watch?v=DbiB1AtCA9k", "music.youtube.com",
                            "https://lh3.googleusercontent.com/KMdNxgppeQ_CEAv3mcwYde9s6ehw-r9MWnE4wC2T0Yhax1aOwYvfRLfHCbLBbW-UVQQEdYniiXThgso",
                            "", null, accountId, null, 0L, 3076);
                    // Every card gets its own fresh pair of MutableState flags, both starting at
                    // FALSE, so selecting or highlighting one card leaves the other nine
                    // unchanged.
                    Boolean notSet = Boolean.FALSE;
                    MutableState card1Selected = CaptureHelper.stateOf(notSet);
                    MutableState card1Highlighted = CaptureHelper.stateOf(notSet);
                    // listOfOne gives this card a single tag; cards built with null instead have
                    // no tag list at all.
                    List tags1 = CookieHelper.listOfOne(new Tag(null, 0L, "TGWCT", 7));
                    // Each card's PreviewLinkOpener gets the shared presenter and UriHandler plus
                    // a byte; across the ten cards those bytes are 0 to 9, each used once, so
                    // every card has its own opener branch.
                    LinkCardState card1 = new LinkCardState(link1, tags1, card1Selected, new PreviewCallbacks((byte) 29), new PreviewLinkOpener(presenter, previewOpener, (byte) 1), new PreviewCallbacks((byte) 19),
                            card1Highlighted, new PreviewCallbacks((byte) 27), new PreviewListeners((byte) 20), new PreviewListeners((byte) 26), false);
                    String accountId2 = captureSettings.primaryJsoupUserAgent;
                    Link link2 = new Link(savedLinkType, 0L, null, "Red Dead Redemption 2 - Rockstar Games",
                            "https://www.rockstargames.com/reddeadredemption2", "rockstargames.com",
                            "https://media-rockstargames-com.akamaized.net/rockstargames-newsite/img/global/games/fob/640/reddeadredemption2.jpg",
                            "RDR2 is the epic tale of outlaw Arthur Morgan and the infamous Van der Linde gang, on the run across America at the dawn of the modern age.",
                            null, accountId2, null, 0L, 3076);
                    MutableState card2Selected = CaptureHelper.stateOf(notSet);
                    MutableState card2Highlighted = CaptureHelper.stateOf(notSet);
                    List tags2 = CookieHelper.listOfOne(new Tag(null, 0L, "oh arthur", 7));
                    LinkCardState card2 = new LinkCardState(link2, tags2, card2Selected, new PreviewHandlers((byte) 8), new PreviewLinkOpener(presenter, previewOpener, (byte) 9),
                            new PreviewHandlers((byte) 9), card2Highlighted, new PreviewHandlers((byte) 10), new PreviewListeners((byte) 21), new PreviewListeners((byte) 27),
                            false);
                    // Ten candidate image URLs for the third card's thumbnail.
                    List imageUrls = CookieHelper.listOfAll(new String[]{"https://pbs.twimg.com/media/FUPM2TrWYAAQsXm?format=jpg",
                            "https://pbs.twimg.com/media/FLJx9epWYAADM0O?format=jpg",
                            "https://pbs.twimg.com/media/FAdLIY8WUAEgLRM?format=jpg",
                            "https://pbs.twimg.com/media/ETUI-RDWsAE2UYR?format=jpg",
                            "https://pbs.twimg.com/media/ET9J7vTWsAYVtvG?format=jpg",
                            "https://pbs.twimg.com/media/GRo2CKkWUAEsdEl?format=jpg",
                            "https://pbs.twimg.com/media/FezZxQYWQAQ4K3f?format=jpg",
                            "https://pbs.twimg.com/media/FezaHWkX0AIWvvU?format=jpg",
                            "https://i.redd.it/qoa6gk4ii8571.jpg", "https://i.redd.it/8psapajhi8571.jpg"});
                    Random.Default themeValue = Random.Default;
                    // One URL is picked at random on every invoke, so two calls can give the third
                    // card different images.
                    String randomImage = (String) ListUtils.random(imageUrls);
                    String accountId3 = captureSettings.primaryJsoupUserAgent;
                    Link link3 = new Link(savedLinkType, 0L, null,
                            "A Plague Tale: Requiem | Download and Buy Today - Epic Games Store",
                            "https://store.epicgames.com/en-US/p/a-plague-tale-requiem", "store.epicgames.com", randomImage,
                            "The plague ravages the Kingdom of France. Amicia and her younger brother Hugo are pursued by the Inquisition through villages devastated by the disease.",
                            null, accountId3, null, 0L, 3076);
                    MutableState card3Selected = CaptureHelper.stateOf(notSet);
                    MutableState card3Highlighted = CaptureHelper.stateOf(notSet);
                    // This card is built with null tags, like cards 4, 6, 8 and 9.
                    LinkCardState card3 = new LinkCardState(link3, null, card3Selected, new PreviewHandlers((byte) 11), new PreviewLinkOpener(presenter, previewOpener, (byte) 0),
                            new PreviewHandlers((byte) 12), card3Highlighted, new PreviewHandlers((byte) 13), new PreviewListeners((byte) 8), new PreviewListeners((byte) 9), false);
                    String accountId4 = captureSettings.primaryJsoupUserAgent;
                    // Unlike the other samples, this link passes null for the host argument,
                    // exercising a card without a stored host.
                    Link link4 = new Link(savedLinkType, 0L, null, "Shadow of the Tomb Raider",
                            "https://www.tombraider.com/products/games/shadow-of-the-tomb-raider", null,
                            "https://images.ctfassets.net/x77ixfmkpoiv/4UnPNfdN8Yq2aZvOhIdBx9/1b641d296ebb37bfa3eca8873c25a321/SOTTR_Product_Image.jpg",
                            "As Lara Croft races to save the world from a Maya apocalypse, she must become the Tomb Raider she is destined to be.",
                            null, accountId4, null, 0L, 3108);
                    MutableState card4Selected = CaptureHelper.stateOf(notSet);
                    MutableState card4Highlighted = CaptureHelper.stateOf(notSet);
                    LinkCardState card4 = new LinkCardState(link4, null, card4Selected, new PreviewCallbacks((byte) 13), new PreviewLinkOpener(presenter, previewOpener, (byte) 2),
                            new PreviewCallbacks((byte) 14), card4Highlighted, new PreviewCallbacks((byte) 15), new PreviewListeners((byte) 10), new PreviewListeners((byte) 11),
                            false);
                    String accountId5 = captureSettings.primaryJsoupUserAgent;
                    Link link5 = new Link(savedLinkType, 0L, null, "Nas | Spotify",
                            "https://open.spotify.com/artist/20qISvAhX20dpIbOOzGK3q", "open.spotify.com",
                            "https://cdn.prod.website-files.com/673de86e5b9b97bfffe3e0e4/67563ebf6f96ce8ad4d79ae4_Nas-Website.png",
                            "he's da man", null, accountId5, null, 0L, 3076);
                    MutableState card5Selected = CaptureHelper.stateOf(notSet);
                    MutableState card5Highlighted = CaptureHelper.stateOf(notSet);
                    List tags5 = CookieHelper.listOfOne(new Tag(null, 0L, "half man, half amazing.", 7));
                    LinkCardState card5 = new LinkCardState(link5, tags5, card5Selected, new PreviewCallbacks((byte) 16), new PreviewLinkOpener(presenter, previewOpener, (byte) 3),
                            new PreviewCallbacks((byte) 17), card5Highlighted, new PreviewCallbacks((byte) 18), new PreviewListeners((byte) 12), new PreviewListeners((byte) 13),
                            false);
                    String accountId6 = captureSettings.primaryJsoupUserAgent;
                    Link link6 = new Link(savedLinkType, 0L, null, "Listen Gentle - YouTube Music",
                            "https://music.youtube.com/watch?v=Q5jl_fmMd8M", "music.youtube.com",
                            "https://lh3.googleusercontent.com/hloaKrX1jN1EfSLOUA11tgHZ3faSc5QFHNbMuB9bO-QTAdQRl-1oMZEXNQxOlk-p_sWBlf9Dd-4cal14",
                            "listen to this RN!!! If you like this (you will), you'll love the album, also check out McKinley's previous work such as Beautiful Paradise Jazz.",
                            null, accountId6, null, 0L, 3076);
                    MutableState card6Selected = CaptureHelper.stateOf(notSet);
                    MutableState card6Highlighted = CaptureHelper.stateOf(notSet);
                    LinkCardState card6 = new LinkCardState(link6, null, card6Selected, new PreviewCallbacks((byte) 20), new PreviewLinkOpener(presenter, previewOpener, (byte) 4),
                            new PreviewCallbacks((byte) 21), card6Highlighted, new PreviewCallbacks((byte) 22), new PreviewListeners((byte) 14), new PreviewListeners((byte) 15),
                            false);
                    String accountId7 = captureSettings.primaryJsoupUserAgent;
                    Link link7 = new Link(savedLinkType, 0L, null, "Hacker (small type)",
                            "https://twitter.com/CatWorkers/status/1819121250226127061", "twitter.com",
                            "https://pbs.twimg.com/media/GT7RIrWWwAAjZzg.jpg", "", null, accountId7, null, 0L, 3076);
                    MutableState card7Selected = CaptureHelper.stateOf(notSet);
                    MutableState card7Highlighted = CaptureHelper.stateOf(notSet);
                    List tags7 = CookieHelper.listOfOne(new Tag(null, 0L, "\ud83d\ude97", 7));
                    LinkCardState card7 = new LinkCardState(link7, tags7, card7Selected, new PreviewCallbacks((byte) 24), new PreviewLinkOpener(presenter, previewOpener, (byte) 5),
                            new PreviewCallbacks((byte) 25), card7Highlighted, new PreviewCallbacks((byte) 26), new PreviewListeners((byte) 16), new PreviewListeners((byte) 17),
                            false);
                    String accountId8 = captureSettings.primaryJsoupUserAgent;
                    MediaType videoType;
                    // MediaType.VIDEO is kept in videoType and reused for link10; link9 uses
                    // MediaType.IMAGE instead.
                    Link link8 = new Link(savedLinkType, 0L, null, "Nas - You're da Man (from Made You Look: God's Son Live)",
                            "https://www.youtube.com/watch?v=3vlqI5TPVjQ", "youtube.com",
                            "https://i.ytimg.com/vi/3vlqI5TPVjQ/maxresdefault.jpg", "", null, accountId8, videoType = MediaType.VIDEO,
                            0L, 2052);
                    MutableState card8Selected = CaptureHelper.stateOf(notSet);
                    MutableState card8Highlighted = CaptureHelper.stateOf(notSet);
                    LinkCardState card8 = new LinkCardState(link8, null, card8Selected, new PreviewCallbacks((byte) 28), new PreviewLinkOpener(presenter, previewOpener, (byte) 6),
                            new PreviewHandlers((byte) 0), card8Highlighted, new PreviewHandlers((byte) 1), new PreviewListeners((byte) 18), new PreviewListeners((byte) 19),
                            false);
                    String accountId9 = captureSettings.primaryJsoupUserAgent;
                    Link link9 = new Link(savedLinkType, 0L, null,
                            "Clipse, Nas, Pusha T, Malice - Let God Sort Em Out/Chandeliers - YouTube Music",
                            "https://music.youtube.com/watch?v=78YNulckDng", "music.youtube.com",
                            "https://i.ytimg.com/vi/qQH24C1Jrx0/maxresdefault.jpg", "", null, accountId9, MediaType.IMAGE, 0L,
                            2052);
                    MutableState card9Selected = CaptureHelper.stateOf(notSet);
                    MutableState card9Highlighted = CaptureHelper.stateOf(notSet);
                    LinkCardState card9 = new LinkCardState(link9, null, card9Selected, new PreviewHandlers((byte) 2), new PreviewLinkOpener(presenter, previewOpener, (byte) 7),
                            new PreviewHandlers((byte) 3), card9Highlighted, new PreviewHandlers((byte) 4), new PreviewListeners((byte) 22), new PreviewListeners((byte) 23),
                            false);
                    String accountId10 = captureSettings.primaryJsoupUserAgent;
                    Link link10 = new Link(savedLinkType, 0L, null, "Nas - Rare (Official Video)",
                            "https://www.youtube.com/watch?v=66OFYWBrg3o", "youtube.com",
                            "https://i.ytimg.com/vi/66OFYWBrg3o/maxresdefault.jpg", "", null, accountId10, videoType, 0L, 2052);
                    MutableState card10Selected = CaptureHelper.stateOf(notSet);
                    MutableState card10Highlighted = CaptureHelper.stateOf(notSet);
                    // The tenth card is the only one with two tags, covering multi-tag layout.
                    List tags10 = CookieHelper.listOfAll(new Tag[]{new Tag(null, 0L, "KD", 7), new Tag(null, 0L, "Kings Disease", 7)});
                    // The cards are listed in order 1 to 10 only as input; the result is sorted
                    // with a LinkOrder comparator, so the returned order is whatever that
                    // comparator decides, and this branch returns the list instead of Unit.
                    return ListUtils.sortedWith(CookieHelper.listOfAll(new LinkCardState[]{card1, card2, card3, card4, card5, card6, card7, card8, card9,
                            new LinkCardState(link10, tags10, card10Selected, new PreviewHandlers((byte) 5), new PreviewLinkOpener(presenter, previewOpener, (byte) 8),
                            new PreviewHandlers((byte) 6), card10Highlighted, new PreviewHandlers((byte) 7), new PreviewListeners((byte) 24), new PreviewListeners((byte) 25),
                            false)}), new LinkOrder((byte) 29));
                case 22:
                    throw new IllegalStateException("StateMachineTask state 22 is a library fragment left out of the build");
                case 23:
                    throw new IllegalStateException("StateMachineTask state 23 is an app action whose classes are not in the build yet");
                case 24:
                    ClipboardManager clipboard2 = (ClipboardManager) this.capturedArg2;
                    LinkTagsPair postData = (LinkTagsPair) this.capturedArg3;
                    Function0 onCopied = (Function0) this.capturedArg1;
                    // Only the link's URL is copied; its tags in the pair are not used here.
                    String eventValue2 = postData.link.url;
                    AnnotatedString copiedUrl = new AnnotatedString(eventValue2, Collections.emptyList(), Collections.emptyList());
                    // Plain text again, via an AnnotatedString with empty span lists.
                    clipboard2.setText(copiedUrl);
                    // onCopied runs after the clipboard write, so it can report success knowing
                    // the text is already there.
                    onCopied.invoke();
                    return Unit.INSTANCE;
                case 25:
                    throw new IllegalStateException("StateMachineTask state 25 is a library fragment left out of the build");
                case 26:
                    throw new IllegalStateException("StateMachineTask state 26 is a library fragment left out of the build");
                case 27:
                    throw new IllegalStateException("StateMachineTask state 27 is a library fragment left out of the build");
                case 28:
                    throw new IllegalStateException("StateMachineTask state 28 is a library fragment left out of the build");
                default:
                    throw new IllegalStateException("StateMachineTask default state is a library fragment left out of the build");
            }
        } catch (Throwable th3) {
            // rethrow$ never returns normally; the throw keyword only lets Java see that this path
            // ends here.
            throw rethrow$(th3);
        }
    }

    /**
     * Stores firstState in capturedArg3, o in capturedArg2 and secondState in capturedArg1; for
     * state 19 that is the chosen flag, the enum option and the name holder.
     */
    public StateMachineTask(MutableState firstState, Object o, MutableState secondState, byte b) {
        this.$state = b;
        this.capturedArg3 = firstState;
        this.capturedArg2 = o;
        this.capturedArg1 = secondState;
    }

    /**
     * Stores o in capturedArg2, o2 in capturedArg1 and o3 in capturedArg3; for state 11 that is
     * the report text, the Context and the strings state.
     */
    public StateMachineTask(Object o, Object o2, Object o3, byte b) {
        this.$state = b;
        this.capturedArg2 = o;
        this.capturedArg1 = o2;
        this.capturedArg3 = o3;
    }

    /**
     * Same field order as the three-object constructor: o to capturedArg2, o2 to capturedArg1, o3
     * to capturedArg3.
     */
    public StateMachineTask(Object o, Object o2, Object o3, Object o4, byte b) {
        this.$state = b;
        this.capturedArg2 = o;
        this.capturedArg1 = o2;
        this.capturedArg3 = o3;
    }

    /**
     * The cast to the type parameter T is erased at run time, so the original throwable, checked
     * or not, is thrown as is without being wrapped, and callers see the same type and stack
     * trace.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable o) throws T {
        throw (T) o;
    }
}
