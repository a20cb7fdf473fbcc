/*
 * Static helpers for hub component models: parceling model and string lists, turning models into
 * immutable ones, and equality checks in which null and empty values count as the same. readModels
 * and writeModels are a matching pair, as are readStrings and writeStrings, so each reader must be
 * used on data written by its own writer.
 */
package unnamed;

import android.os.Parcel;

import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentIdentifier;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.common.base.Function;

public final class ComponentModels {
    /**
     * Adapts HubsImmutableComponentModel.immutable to a Guava Function so toIterable can transform
     * each model.
     */
    private static final Function<HubsComponentModel, HubsImmutableComponentModel> modelConverter = new Function() {
        @Override
        public final Object apply(Object input) {
            return HubsImmutableComponentModel.immutable((HubsComponentModel) input);
        }
    };

    public static ImmutableList<HubsImmutableComponentModel> readModels(Parcel in) {
        // The leading int written by writeModels only sizes the ArrayList, and readTypedList then
        // reads the list's own length and elements. This read must come first to stay in step with
        // writeModels.
        ArrayList<HubsImmutableComponentModel> models = new ArrayList<>(in.readInt());
        in.readTypedList(models, HubsImmutableComponentModel.CREATOR);
        return ImmutableList.copyOf(models);
    }

    public static void writeModels(Parcel out, List<? extends HubsImmutableComponentModel> models) {
        // Written before the typed list so readModels can consume it first.
        out.writeInt(models.size());
        out.writeTypedList(models);
    }

    public static ImmutableList<HubsImmutableComponentModel> toImmutableList(List<? extends HubsComponentModel> models) {
        // A null or empty input gives an empty ImmutableList.
        if (models == null || models.isEmpty()) {
            return ImmutableList.of();
        }
        return ImmutableList.copyOf(toIterable(models));
    }

    // Immutable lists that already hold only immutable models are returned as they are.
    public static Iterable<HubsImmutableComponentModel> toIterable(Iterable<? extends HubsComponentModel> models) {
        // A list holding a null fails the instanceOf check and takes the slower path, where nulls
        // are dropped and each model is converted with modelConverter. For example, [a, null, b]
        // gives two converted models.
        if ((models instanceof ImmutableList) && IterableUtil.allMatch(models, Predicates.instanceOf(HubsImmutableComponentModel.class))) {
            return (Iterable) models;
        }
        return FluentIterables.from(models).filter(Predicates.notNull()).transform(modelConverter);
    }

    public static Iterable<HubsImmutableComponentModel> ofModels(HubsComponentModel... models) {
        if (models.length == 0) {
            return ImmutableList.of();
        }
        return toIterable(FluentIterables.from(models));
    }

    // An empty list is written as null.
    public static void writeStrings(Parcel out, List<String> elements) {
        // elements must not be null, since isEmpty is called on it. readStrings turns the written
        // null back into an empty list, so empty and null both read back as empty.
        if (elements.isEmpty()) {
            elements = null;
        }
        out.writeStringList(elements);
    }

    /**
     * A null bundle, or one with no keys, counts as empty.
     */
    private static boolean isEmptyBundle(HubsBundle bundle) {
        return bundle == null || bundle.keySet().isEmpty();
    }

    // Null and empty bundles count as equal.
    public static boolean equalBundles(HubsBundle one, HubsBundle another) {
        // Two non-empty bundles are compared by their contents.
        return one == another || (isEmptyBundle(one) ? isEmptyBundle(another) : one.equals(another));
    }

    public static boolean equalIdentifiers(ComponentIdentifier one, ComponentIdentifier another) {
        if (one == another) {
            return true;
        }
        // A null side is replaced by the unknown identifier, so null equals an explicit unknown
        // identifier.
        if (one == null) {
            one = HubsImmutableComponentIdentifier.unknown();
        }
        if (another == null) {
            another = HubsImmutableComponentIdentifier.unknown();
        }
        return one.equals(another);
    }

    public static boolean equalImages(HubsImages one, HubsImages another) {
        if (one == another) {
            return true;
        }
        // A null side is compared as if it were the empty images.
        if (one == null) {
            one = HubsImmutableComponentImages.empty();
        }
        if (another == null) {
            another = HubsImmutableComponentImages.empty();
        }
        return one.equals(another);
    }

    public static boolean equalModels(HubsComponentModel one, HubsComponentModel another) {
        if (one == another) {
            return true;
        }
        if (one == null) {
            one = HubsImmutableComponentModel.empty();
        }
        if (another == null) {
            another = HubsImmutableComponentModel.empty();
        }
        return one.equals(another);
    }

    public static boolean equalTexts(HubsTextModel one, HubsTextModel another) {
        if (one == another) {
            return true;
        }
        if (one == null) {
            one = HubsImmutableComponentText.empty();
        }
        if (another == null) {
            another = HubsImmutableComponentText.empty();
        }
        return one.equals(another);
    }

    private static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    // Null and empty collections count as equal.
    static boolean equalCollections(Collection<?> one, Collection<?> another) {
        // Two non-empty collections are compared by their contents.
        return one == another || (isEmptyCollection(one) ? isEmptyCollection(another) : one.equals(another));
    }

    public static ImmutableList<String> readStrings(Parcel in) {
        ArrayList<String> strings = in.createStringArrayList();
        return strings != null ? ImmutableList.copyOf(strings) : ImmutableList.of();
    }

    public static Iterable<HubsImmutableComponentModel> nonEmptyModels(List<? extends HubsComponentModel> data) {
        // Unlike toImmutableList, this gives null rather than an empty list for null or empty
        // input.
        return (data == null || data.isEmpty()) ? null : toIterable(data);
    }
}
