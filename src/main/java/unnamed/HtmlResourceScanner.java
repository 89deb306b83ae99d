/*
 * Collects the external resources that a parsed HTML document references, filtered by
 * ResourceRules flags, into two insertion-ordered sets: resourceUrls for every accepted URL and
 * cssUrls for stylesheet URLs. All scanning runs in the constructor, which walks the tagged
 * elements, parses srcset lists, and then passes the text of inline style blocks to scanCssUrls.
 * scanCssUrls feeds its matches into addImportUrl, which can also queue newly seen URLs for a
 * caller that follows stylesheets. addUrl and addAttributeUrl handle plain attribute values. The
 * constructor also creates a temporary folder and marks it active.
 */
package unnamed;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HtmlResourceScanner {

    public final Object document;
    public final Object loadLatch;
    /**
     * Holds linked stylesheets, import targets and CSS-found URLs ending in .css. Being a
     * LinkedHashSet, it keeps discovery order and drops duplicates.
     */
    public final Object cssUrls;

    public Object rules;
    /**
     * Holds every accepted resource URL in discovery order. It is also the visited set for inline
     * style scanning, so URLs found in CSS land here too.
     */
    public Object resourceUrls;
    public Object tempFolder;

    public HtmlResourceScanner(HtmlDocument document, ScanSource loadLatch, ResourceRules rules) {
        loadLatch.getClass();
        rules.getClass();
        boolean includeImages = rules.includeImages;
        boolean includeStylesheets = rules.includeStylesheets;
        this.document = document;
        this.loadLatch = loadLatch;
        // rules is stored before any scanning because addImportUrl reads it from the field.
        this.rules = rules;
        this.resourceUrls = new LinkedHashSet<>();
        NamedOptions tempOptions = new NamedOptions((byte) 9);
        new DefaultFileSystemHolder();
        tempOptions.prefix = "tempfolder-";
        Set attributes = EmptySets.EMPTY;
        // Creates the temp directory on the default file system with no extra attributes. Its
        // names come from tempOptions, which carry the tempfolder- prefix.
        Path path = TempPaths.createTempDirectory(new DefaultFileSystemHolder(), attributes, new NameGenerator(tempOptions, (byte) 25));
        TempFolder folder = new TempFolder(path);
        folder.active.setValue(true);
        this.tempFolder = folder;
        // cssUrls must exist before the element loop, because the link branch and the import
        // handling add to it.
        this.cssUrls = new LinkedHashSet<>();

        Iterator elements = document.select("img[src], img[srcset], source[src], source[srcset], video[src], video[poster], audio[src], track[src], embed[src], object[data], link[href]").iterator();
        while (true) {
            ElementIterator elementIterator = (ElementIterator) elements;
            if (!elementIterator.inner.hasNext()) {
                break;
            }
            HtmlElement element = (HtmlElement) elementIterator.next();
            // The root locale makes tag matching independent of the device language.
            String tagName = element.tag.name.toLowerCase(Locale.ROOT);
            tagName.getClass();
            // img and source leave this block to have their src and srcset collected below
            imageTags: {
                // Each case checks equals after the hash, so a different tag whose hash collides
                // is skipped rather than mistaken for a known one.
                switch (tagName.hashCode()) {
                    case -1023368385:
                        if (!tagName.equals("object")) {
                            continue;
                        }
                        // The data URL of an object element is collected whatever the rule flags
                        // are.
                        this.addAttributeUrl(element, "data");
                        continue;
                    case -896505829:
                        if (!tagName.equals("source")) {
                            continue;
                        }
                        break imageTags;
                    case 104387:
                        if (!tagName.equals("img")) {
                            continue;
                        }
                        break imageTags;
                    case 3321850: {
                        if (!tagName.equals("link")) {
                            continue;
                        }
                        String rel = element.attr("rel").toLowerCase(Locale.ROOT);
                        rel.getClass();
                        String asType = element.attr("as").toLowerCase(Locale.ROOT);
                        asType.getClass();
                        // Prefers the resolved absolute href, and falls back to the raw attribute
                        // when resolution yields an empty string.
                        String href = element.absUrl("href");
                        if (href.length() == 0) {
                            href = element.attr("href");
                        }

                        // stylesheet is tested before icon, so rel "stylesheet icon" counts as a
                        // stylesheet. The href joins cssUrls only when addUrl accepted it, trimmed
                        // the same way addUrl trims.
                        if (StringHelpers.contains(rel, "stylesheet", false)) {
                            if (includeStylesheets && this.addUrl(href)) {
                                ((LinkedHashSet) this.cssUrls).add(StringHelpers.trim(href).toString());
                            }
                            continue;
                        }
                        if (StringHelpers.contains(rel, "icon", false)) {
                            if (includeImages) {
                                this.addUrl(href);
                            }
                            continue;
                        }
                        // Any other link is kept only when includeFonts is set and either its as
                        // attribute is font or its href has a font extension.
                        if (!asType.equals("font") && !UrlUtils.isFontExtension(UrlUtils.fileExtension(href)) || !rules.includeFonts) {
                            continue;
                        }
                        this.addUrl(href);
                        continue;
                    }
                    case 93166550:
                        if (!tagName.equals("audio")) {
                            continue;
                        }
                        break;
                    case 96620249:
                        if (!tagName.equals("embed")) {
                            continue;
                        }
                        break;
                    case 110621003:
                        if (!tagName.equals("track")) {
                            continue;
                        }
                        break;
                    case 112202875:
                        // A video element needs includeVideo and contributes both its src and its
                        // poster.
                        if (!tagName.equals("video") || !rules.includeVideo) {
                            continue;
                        }
                        this.addAttributeUrl(element, "src");
                        this.addAttributeUrl(element, "poster");
                        continue;
                    default:
                        continue;
                }

                // audio, embed and track reach this point by plain break and add only src, gated
                // by includeMedia.
                if (rules.includeMedia) {
                    this.addAttributeUrl(element, "src");
                }
                continue;
            }

            if (includeImages) {
                this.addAttributeUrl(element, "src");
                // Each comma-separated srcset candidate is trimmed and split on whitespace runs,
                // and its first token is taken as the URL, resolved against the element's base
                // URI. For "a.png 1x, b.png 2x" the URLs are a.png and b.png.
                String srcset = element.attr("srcset");
                if (StringHelpers.isBlank(srcset)) {
                    continue;
                }

                String baseUri = element.baseUri();
                Iterator candidates = StringHelpers.split(srcset, new String[]{","}).iterator();
                while (candidates.hasNext()) {
                    String candidate = StringHelpers.trim((String) candidates.next()).toString();
                    if (candidate.length() == 0) {
                        continue;
                    }

                    Pattern pattern = Pattern.compile("\\s+");
                    Matcher matcher = pattern.matcher(candidate);
                    List parts;
                    // With no whitespace the whole candidate is one token. Otherwise each piece
                    // between whitespace runs becomes a token, and only the first is used below.
                    if (!matcher.find()) {
                        parts = ListHelpers.listOf(candidate.toString());
                    } else {
                        ArrayList splitParts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            splitParts.add(candidate.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        splitParts.add(candidate.subSequence(start, candidate.length()).toString());
                        parts = splitParts;
                    }

                    String first = (String) CollectionHelpers.firstOrNull(parts);
                    String url;
                    if (first != null) {
                        url = StringHelpers.trim(first).toString();
                    } else {
                        url = null;
                    }

                    if (url != null && url.length() != 0) {
                        this.addUrl(UrlUtils.resolve(baseUri, url));
                    }
                }
            }
        }

        // Inline style blocks are scanned only when includeStylesheets is set. The constructor
        // returns once the last style element is done.
        if (includeStylesheets) {
            Iterator styles = document.select("style").iterator();
            while (true) {
                ElementIterator styleIterator = (ElementIterator) styles;
                if (!styleIterator.inner.hasNext()) {
                    return;
                }
                HtmlElement style = (HtmlElement) styleIterator.next();
                // Only HtmlDataNode children are gathered, then joined with no separator into the
                // CSS text.
                ArrayList children = style.childNodes();
                ArrayList dataNodes = new ArrayList<>();
                int size = children.size();
                int i = 0;
                while (i < size) {
                    Object child = children.get(i);
                    i++;
                    if (child instanceof HtmlDataNode) {
                        dataNodes.add(child);
                    }
                }

                String css = CollectionHelpers.joinToString(dataNodes, "", null, null, new TransformFunction((byte) 3), 30);
                if (!StringHelpers.isBlank(css)) {
                    // resourceUrls serves as the visited set and no queue is passed, so discovered
                    // URLs are recorded but not queued.
                    this.scanCssUrls(css, style.baseUri(), (LinkedHashSet) this.resourceUrls, null);
                }
            }
        }
    }

    /**
     * Uses the absolute form of the attribute when it is non-blank and otherwise the raw value,
     * which addUrl then filters.
     */
    public void addAttributeUrl(HtmlElement element, String attrName) {
        String absolute = element.absUrl(attrName);
        if (!StringHelpers.isBlank(absolute)) {
            this.addUrl(absolute);
            return;
        }
        this.addUrl(element.attr(attrName));
    }

    /**
     * rawUrl arrives already trimmed by scanCssUrls. Empty values, fragment-only references, and
     * data:, blob: and javascript: URLs are skipped before resolving against baseUrl.
     */
    public void addImportUrl(String rawUrl, String baseUrl, Set visited, ArrayQueue queue, boolean isImport) {
        Set cssUrls = (LinkedHashSet) this.cssUrls;
        if (rawUrl.length() != 0 && !StringPrefixes.startsWith(rawUrl, "#", false) && !StringPrefixes.startsWith(rawUrl, "data:", true) && !StringPrefixes.startsWith(rawUrl, "blob:", true) && !StringPrefixes.startsWith(rawUrl, "javascript:", true)) {
            String resolved = UrlUtils.resolve(baseUrl, rawUrl);
            ResourceRules rules = (ResourceRules) this.rules;
            // An import needs includeStylesheets, while any other URL needs an extension that
            // UrlUtils.isAllowed accepts under the rules.
            if (isImport) {
                if (!rules.includeStylesheets) {
                    return;
                }
            } else if (!UrlUtils.isAllowed(UrlUtils.fileExtension(resolved), rules)) {
                return;
            }

            // Import targets go into cssUrls even when visited already holds them.
            if (isImport) {
                cssUrls.add(resolved);
            }

            // visited.add is true only on a first sighting, so a repeated URL is neither queued
            // again nor rechecked for css.
            if (visited.add(resolved)) {
                if (queue != null) {
                    queue.addLast(resolved);
                }

                if (!isImport) {
                    // Strips the query and fragment and takes the lowercased text after the last
                    // dot. For img/style.CSS?v=2#top the result is css, so that URL also joins
                    // cssUrls.
                    String extension = StringHelpers.substringAfterLast('.', StringHelpers.substringBefore(StringHelpers.substringBefore(resolved, '?'), '#'), "").toLowerCase(Locale.ROOT);
                    extension.getClass();
                    if (extension.equals("css")) {
                        cssUrls.add(resolved);
                    }
                }
            }
        }
    }

    /**
     * Handles matches of URL_FUNCTION_PATTERN first, taking group 2 as the URL and treating it as
     * a non-import. It then handles IMPORT_PATTERN matches as imports, taking group 2, or group 4
     * when group 2 is empty.
     */
    public void scanCssUrls(String css, String baseUrl, Set visited, ArrayQueue queue) {
        MatchSequence urlMatches = RegexHelpers.findAll(UrlUtils.URL_FUNCTION_PATTERN, css);
        MatchIterator urlIterator = new MatchIterator(urlMatches);

        while (urlIterator.hasNext()) {
            String url = (String) ((GroupValueList) ((RegexMatch) urlIterator.next()).groupValues()).get(2);
            this.addImportUrl(StringHelpers.trim(url).toString(), baseUrl, visited, queue, false);
        }

        MatchSequence importMatches = RegexHelpers.findAll(UrlUtils.IMPORT_PATTERN, css);
        MatchIterator importIterator = new MatchIterator(importMatches);

        while (importIterator.hasNext()) {
            RegexMatch match = (RegexMatch) importIterator.next();
            CharSequence target = (CharSequence) ((GroupValueList) match.groupValues()).get(2);
            if (target.length() == 0) {
                target = (String) ((GroupValueList) match.groupValues()).get(4);
            }

            this.addImportUrl(StringHelpers.trim((String) target).toString(), baseUrl, visited, queue, true);
        }
    }

    /**
     * Treats null as empty and trims the value. It rejects empty, fragment-only, data:, blob:,
     * javascript:, mailto: and tel: values. The result is true whenever the URL passes this
     * filter, even if resourceUrls already held it, so callers learn of acceptance rather than
     * novelty.
     */
    public boolean addUrl(String rawUrl) {
        String url;
        if (rawUrl != null) {
            url = StringHelpers.trim(rawUrl).toString();
        } else {
            url = null;
        }

        if (url == null) {
            url = "";
        }

        if (url.length() != 0 && !StringPrefixes.startsWith(url, "#", false) && !StringPrefixes.startsWith(url, "data:", true) && !StringPrefixes.startsWith(url, "blob:", true) && !StringPrefixes.startsWith(url, "javascript:", true) && !StringPrefixes.startsWith(url, "mailto:", true) && !StringPrefixes.startsWith(url, "tel:", true)) {
            ((LinkedHashSet) this.resourceUrls).add(url);
            return true;
        } else {
            return false;
        }
    }

}
