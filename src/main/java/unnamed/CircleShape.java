/*
 * Draws a circle of fixed diameter, centred in whatever bounds the shape is resized to.
 */
package unnamed;

import android.graphics.drawable.shapes.OvalShape;

public final class CircleShape extends OvalShape
{
    
    private final int diameter;
    
    public CircleShape( int diameter )
    {
        this.diameter = diameter;
    }
    
    
    @Override
    protected void onResize( float width, float height )
    {
        // Example: diameter 20 in bounds 100 by 60 gives centre (50, 30) and rectangle (40, 20,
        // 60, 40); float division keeps an odd diameter exact.
        float offset = diameter / 2.0F;
        float centerX = width / 2.0F;
        float centerY = height / 2.0F;
        rect().set( centerX - offset, centerY - offset, centerX + offset, offset + centerY );
    }
    
}
