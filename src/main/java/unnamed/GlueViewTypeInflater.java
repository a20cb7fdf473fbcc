/*
 * Builds a view binder from an XML attribute set. The glue view type attribute holds either a
 * binder class name or an index into ViewTypeMapping, and this gives the binder class. That class
 * must carry a ViewBinderFactoryAnnotation; the factory class it names is instantiated through its
 * no-argument constructor and asked to create the binder. An unknown class name raises
 * IllegalArgumentException, and reflection failures are logged before the null check on the
 * result.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.spotify.android.glue.components.view.ViewTypeMapping;
import com.spotify.base.java.logging.Logger;

import java.lang.reflect.InvocationTargetException;

public final class GlueViewTypeInflater {
  public static HasView inflateViewBinder(Context context, AttributeSet set) {
    String className;
    int viewTypeValue;
    Class viewBinderClass;
    TypedArray typedArray = context.obtainStyledAttributes(set, StyleableIds.glueViewTypeAttrs);
    // The attribute holds either a class name or an index into ViewTypeMapping.
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // When the value's type code is 3 it is read as a class name; otherwise it is read as an
        // int index, with -1 when it is missing.
        if (typedArray.getType(StyleableIds.glueViewTypeIndex) == 3) {
          className = typedArray.getString(StyleableIds.glueViewTypeIndex);
          viewTypeValue = -1;
        } else {
          viewTypeValue = typedArray.getInt(StyleableIds.glueViewTypeIndex, -1);
          className = null;
        }
      } else {
        // TypedArray.getType exists only from API 21, so here the value is parsed: "2" gives index
        // 2 and clears the name, while a class name fails to parse and keeps index -1.
        className = typedArray.getString(StyleableIds.glueViewTypeIndex);
        try {
          viewTypeValue = Integer.parseInt(className);
          className = null;
        } catch (NumberFormatException e) {
          viewTypeValue = -1;
        }
      }
      // Passes when a non-empty class name or an index other than -1 was found.
      Preconditions2.checkArgument(!TextUtils.isEmpty(className) || viewTypeValue != -1, "You need to specify either app:glueViewType.");
    } finally {
      // Recycled in finally, so this also happens when the check above throws.
      typedArray.recycle();
    }
    if (TextUtils.isEmpty(className)) {
      // With no class name, the index picks a ViewTypeMapping entry and its binder class.
      viewBinderClass = ViewTypeMapping.VALUES[viewTypeValue].mViewBinderClass;
    } else {
      try {
        viewBinderClass = Class.forName(className);
      } catch (ClassNotFoundException e2) {
        Logger.error(e2, "Failed inflating the view binder class", new Object[0]);
        throw new IllegalArgumentException("Failed inflating the view binder class: " + className);
      }
    }
    return createViewBinderFromClass(viewBinderClass);
  }

  private static HasView createViewBinderFromClass(Class<? extends HasView> viewBinderClass) {
    ViewBinderFactoryAnnotation annotation = viewBinderClass.getAnnotation(ViewBinderFactoryAnnotation.class);
    Preconditions2.checkNotNull(annotation);
    Class<? extends ViewBinderFactory> factoryClass = annotation.factory();
    HasView viewBinder = null;
    try {
      // A new factory instance is made on every call, then used once to create the binder.
      viewBinder = factoryClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]).create();
    } catch (InstantiationException e) {
      Logger.error(e, "Failed instantiating the factory", new Object[0]);
    } catch (IllegalAccessException e2) {
      Logger.error(e2, "Failed accessing the factory", new Object[0]);
    } catch (NoSuchMethodException e3) {
      Logger.error(e3, "Failed instantiating the factory", new Object[0]);
    } catch (InvocationTargetException e4) {
      Logger.error(e4, "Failed instantiating the factory", new Object[0]);
    }
    // Any reflection failure caught above leaves viewBinder null when it reaches this check.
    Preconditions2.checkNotNull(viewBinder);
    return viewBinder;
  }
}
