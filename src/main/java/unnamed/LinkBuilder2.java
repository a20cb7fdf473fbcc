/*
 * Collects one link definition through chained calls: every setter and adder returns this, list
 * adders append in call order and keep duplicates, and build passes everything to the
 * LinkDefinition constructor, which compiles the regex and the URI templates.
 */
package unnamed;

import com.spotify.mobile.android.util.LinkType;

import java.util.ArrayList;
import java.util.List;

/** Builds one LinkRegistry entry. */
public final class LinkBuilder2 {
    private final String name;
    private final List<String> uriTemplates = new ArrayList<String>();
    private final List<String> validExamples = new ArrayList<String>();
    private final List<String> invalidExamples = new ArrayList<String>();
    private String regex;
    private LinkType linkType;
    /**
     * isPublic stays false and owner and description stay null unless their setters are called.
     */
    private boolean isPublic;
    private String owner;
    private String description;

    public LinkBuilder2(String name) {
        this.name = name;
    }

    public LinkBuilder2 addUriTemplate(String template) {
        uriTemplates.add(template);
        return this;
    }

    public LinkBuilder2 setRegex(String regex) {
        this.regex = regex;
        return this;
    }

    public LinkBuilder2 setLinkType(LinkType linkType) {
        this.linkType = linkType;
        return this;
    }

    public LinkBuilder2 setPublic(boolean isPublic) {
        this.isPublic = isPublic;
        return this;
    }

    public LinkBuilder2 setOwner(String owner) {
        this.owner = owner;
        return this;
    }

    public LinkBuilder2 setDescription(String description) {
        this.description = description;
        return this;
    }

    public LinkBuilder2 addValidExample(String example) {
        validExamples.add(example);
        return this;
    }

    public LinkBuilder2 addInvalidExample(String example) {
        invalidExamples.add(example);
        return this;
    }

    /** The entry needs a regex and a link type. */
    public LinkDefinition build() {
        // Checking first makes a missing field fail with the link's name, before Pattern.compile
        // would reach a null regex; calling setRegex or setLinkType with null counts as never set.
        if (regex == null || linkType == null) {
            throw new IllegalStateException("Link " + name + " needs a regex and a link type");
        }
        return new LinkDefinition(name, uriTemplates, regex, linkType, isPublic, owner, description, validExamples, invalidExamples);
    }
}
