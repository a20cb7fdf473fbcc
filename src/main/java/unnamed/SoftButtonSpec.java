/*
 * Builds one soft button for the now-playing screen in one of three forms: an image button from a
 * given Image, an image button from a named bitmap resource, or a text button. Only the
 * named-resource form keeps imageName and imageResource. MediaController uses those two fields to
 * upload the image before showing the buttons.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.enums.ImageType;
import com.smartdevicelink.proxy.rpc.enums.SoftButtonType;
import com.smartdevicelink.proxy.rpc.Image;
import com.smartdevicelink.proxy.rpc.AlbumArt;

public final class SoftButtonSpec {
   final AlbumArt softButton;
   final String imageName;
   final int imageResource;

   /**
    * imageName stays null, so updateNowPlaying never queues an upload for this button.
    */
   public SoftButtonSpec(int buttonId, Image image) {
      this.softButton = new AlbumArt();
      this.softButton.setType(SoftButtonType.b);
      this.softButton.setImage(image);
      this.softButton.setSoftButtonId(Integer.valueOf(buttonId));
      this.imageName = null;
      this.imageResource = 0;
   }

   public SoftButtonSpec(int buttonId, String imageName, int imageResource) {
      Image image = new Image();
      // The image refers to the file uploaded under imageName, using image type b.
      image.setImageType(ImageType.b);
      image.setValue(Preconditions2.checkNotNull(imageName));
      this.softButton = new AlbumArt();
      this.softButton.setType(SoftButtonType.b);
      this.softButton.setImage(image);
      this.softButton.setSoftButtonId(Integer.valueOf(buttonId));
      this.imageName = imageName;
      this.imageResource = imageResource;
   }

   public SoftButtonSpec(int buttonId, String text, boolean highlighted) {
      this.softButton = new AlbumArt();
      this.softButton.setType(SoftButtonType.a);
      AlbumArt button = this.softButton;
      String label = text;
      // A null label is sent as an empty string.
      if(text == null) {
         label = "";
      }

      button.setText(label);
      this.softButton.setSoftButtonId(Integer.valueOf(buttonId));
      // The highlighted flag is only set when true; otherwise it is left unset on the button.
      if(highlighted) {
         this.softButton.setHighlighted(Boolean.valueOf(true));
      }

      this.imageName = null;
      this.imageResource = 0;
   }
}
