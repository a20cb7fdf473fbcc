/*
 * Builds two shared ImageRef values of type STATIC once, when the class loads. Each image is named
 * by its value string. Both are public and have setters, so a change made through one reference is
 * seen by every user.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.enums.ImageType;
import com.smartdevicelink.proxy.rpc.ImageRef;

/**
 * Provides handles to commonly used images.
 */
public final class MediaImages {
    public static final ImageRef defaultImage;
    public static final ImageRef placeholderImage;

    static {
        placeholderImage = new ImageRef();
        placeholderImage.setValue("D0");
        placeholderImage.setImageType(ImageType.STATIC);
        defaultImage = new ImageRef();
        defaultImage.setValue("CF");
        defaultImage.setImageType(ImageType.STATIC);
    }
}
