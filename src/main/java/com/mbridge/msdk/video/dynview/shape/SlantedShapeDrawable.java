/*
 * Draws a drawable split into two four-sided regions separated by a slanted band: top and bottom
 * when orientation is 1, left and right otherwise. ShapeOptions collects the sizes, bitmaps and
 * mode, and build() copies them into the drawable. draw() then traces each region as a Path and
 * fills it either with the color from getFillColor or with a bitmap shader scaled to cover the
 * whole drawable. A missing or recycled bitmap leaves its region unpainted, and drawing errors are
 * printed rather than thrown.
 */
package com.mbridge.msdk.video.dynview.shape;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import obfuscation.runtime.strings.StringDecryptor;

public final class SlantedShapeDrawable extends ShapeDrawable {
    private Bitmap bottomBitmap;
    private int gap;
    private float height;
    private Matrix matrix;
    private int orientation;
    private Paint paint;
    /**
     * slant is how far each end of the dividing line sits from the center, in canvas units, and
     * gap is half the width of the band between the regions.
     */
    private int slant;
    private Bitmap topBitmap;
    private boolean useColor = false;
    private float width;

    /**
     * These methods return ShapeBuilder, while setOrientation, setWidth and build() exist only on
     * ShapeOptions, so callers must keep the ShapeOptions reference to reach them.
     */
    public interface ShapeBuilder {
        ShapeBuilder setBottomBitmap(Bitmap bitmap);

        ShapeBuilder setHeight(float height);

        ShapeBuilder setTopBitmap(Bitmap bitmap);

        ShapeBuilder setUseColor(boolean useColor);
    }

    public static final class ShapeOptions implements ShapeBuilder {
        private Bitmap bottomBitmap;
        private int gap;
        private float height;
        private int orientation;
        private int slant;
        private RectShape shape;
        private Bitmap topBitmap;
        private boolean useColor;
        private float width;

        /**
         * Private, so instances come only from builder(); slant and gap start at 100 and 10, and
         * no builder method changes them.
         */
        private ShapeOptions() {
            this.slant = 100;
            this.gap = 10;
            this.shape = new RectShape();
        }

        @Override
        public final ShapeBuilder setTopBitmap(Bitmap bitmap) {
            this.topBitmap = bitmap;
            return this;
        }

        @Override
        public final ShapeBuilder setBottomBitmap(Bitmap bitmap) {
            this.bottomBitmap = bitmap;
            return this;
        }

        @Override
        public final ShapeBuilder setUseColor(boolean useColor) {
            this.useColor = useColor;
            return this;
        }

        @Override
        public final ShapeBuilder setHeight(float height) {
            this.height = height;
            return this;
        }

        public final ShapeBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public final ShapeBuilder setWidth(float width) {
            this.width = width;
            return this;
        }

        public final SlantedShapeDrawable build() {
            return new SlantedShapeDrawable(this);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // super.draw first paints the RectShape with the ShapeDrawable's own paint, and the two
        // regions are drawn over it.
        super.draw(canvas);
        // Draws two parts separated by a slanted gap: top/bottom for orientation 1, left/right otherwise
        if (this.orientation == 1) {
            // Example with width 400, height 600 and the default slant and gap: the top region
            // runs (0,0), (0,390), (400,190), (400,0) and the bottom region (0,410), (0,600),
            // (400,600), (400,210), leaving a 20-unit band that rises from left to right.
            float halfHeight = this.height / 2.0f;
            Path path = new Path();
            path.moveTo(0.0f, 0.0f);
            path.lineTo(0.0f, this.slant + halfHeight - this.gap);
            path.lineTo(this.width, halfHeight - this.slant - this.gap);
            path.lineTo(this.width, 0.0f);
            // useColor takes precedence over the bitmaps, and both regions then get the same
            // color.
            if (this.useColor) {
                try {
                    fillPathWithColor(canvas, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!(this.topBitmap == null || this.topBitmap.isRecycled())) {
                try {
                    drawBitmapPath(canvas, path, this.topBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Neither path is closed explicitly; the fill closes each one.
            path = new Path();
            path.moveTo(0.0f, this.slant + halfHeight + this.gap);
            path.lineTo(0.0f, this.height);
            path.lineTo(this.width, this.height);
            path.lineTo(this.width, halfHeight - this.slant + this.gap);
            if (this.useColor) {
                try {
                    fillPathWithColor(canvas, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!(this.bottomBitmap == null || this.bottomBitmap.isRecycled())) {
                try {
                    drawBitmapPath(canvas, path, this.bottomBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Example with width 600, height 400: the left region runs (0,0), (0,400), (190,400),
            // (390,0) and the right region (410,0), (600,0), (600,400), (210,400), again separated
            // by a 20-unit slanted band.
            float halfWidth = this.width / 2.0f;
            Path path = new Path();
            path.moveTo(0.0f, 0.0f);
            path.lineTo(0.0f, this.height);
            path.lineTo(halfWidth - this.slant - this.gap, this.height);
            path.lineTo(this.slant + halfWidth - this.gap, 0.0f);
            if (this.useColor) {
                try {
                    fillPathWithColor(canvas, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!(this.topBitmap == null || this.topBitmap.isRecycled())) {
                try {
                    drawBitmapPath(canvas, path, this.topBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            path = new Path();
            path.moveTo(this.slant + halfWidth + this.gap, 0.0f);
            path.lineTo(this.width, 0.0f);
            path.lineTo(this.width, this.height);
            path.lineTo(halfWidth - this.slant + this.gap, this.height);
            if (this.useColor) {
                try {
                    fillPathWithColor(canvas, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!(this.bottomBitmap == null || this.bottomBitmap.isRecycled())) {
                try {
                    drawBitmapPath(canvas, path, this.bottomBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private SlantedShapeDrawable(ShapeOptions shapeOptions) {
        super(shapeOptions.shape);
        this.topBitmap = shapeOptions.topBitmap;
        this.bottomBitmap = shapeOptions.bottomBitmap;
        this.useColor = shapeOptions.useColor;
        this.orientation = shapeOptions.orientation;
        this.slant = shapeOptions.slant;
        this.gap = shapeOptions.gap;
        this.width = shapeOptions.width;
        this.height = shapeOptions.height;
        // One paint and one matrix are reused for every fill, so each call replaces the previous
        // color or shader.
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.matrix = new Matrix();
    }

    // PixelFormat.TRANSLUCENT
    @Override
    public final int getOpacity() {
        return -3;
    }

    /**
     * The color string is parsed on every fill; a string Color.parseColor rejects throws, and
     * draw() catches it.
     */
    private void fillPathWithColor(Canvas canvas, Path path) {
		paint.setColor(Color.parseColor(getFillColor()));
		canvas.drawPath(path, paint);
    }

    private void drawBitmapPath(Canvas canvas, Path path, Bitmap bitmap) {
		if (canvas != null && path != null && bitmap != null) {
			if (!bitmap.isRecycled()) {
				// When the bitmap has a zero width or height, the matrix keeps whatever scale the
				// previous call set.
				if (!(bitmap.getWidth() == 0 || bitmap.getHeight() == 0)) {
					// Scale the bitmap so it covers the whole drawable
					float zoom = Math.max(this.width / bitmap.getWidth(), this.height / bitmap.getHeight());
					if (this.matrix == null) {
						this.matrix = new Matrix();
					}
					this.matrix.reset();
					this.matrix.preScale(zoom, zoom);
				}
				// CLAMP repeats the bitmap's edge pixels wherever the path reaches beyond the
				// scaled bitmap.
				BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
				bitmapShader.setLocalMatrix(this.matrix);
				this.paint.setShader(bitmapShader);
				canvas.drawPath(path, this.paint);
			}
		}
    }

    /**
     * Returns fresh options on each call, which is the only way to construct the drawable.
     */
    public static ShapeOptions builder() {
        return new ShapeOptions();
    }

    public static String getFillColor() {
        return StringDecryptor.decrypt("a19dfca33be7eaee75e02e638a7fdc0a", "9bcefb338c31a9b6");
    }
}
