package unnamed;

/** The texts shown with a scannable code. */
public class ScannableFormatter {

    /** The caption under the code: the entity's kind and name, e.g. "Album · Night Drive". */
    public String caption(LinkUri link, String name) {
        String kind = kindName(link);
        if (name == null || name.isEmpty()) {
            return kind;
        }
        return kind.isEmpty() ? name : kind + " \u00b7 " + name;
    }

    String kindName(LinkUri link) {
        if (link == null || link.linkType == null) {
            return "";
        }
        String type = link.linkType.name().toLowerCase(java.util.Locale.US).replace('_', ' ');
        return type.isEmpty() ? "" : Character.toUpperCase(type.charAt(0)) + type.substring(1);
    }
}
