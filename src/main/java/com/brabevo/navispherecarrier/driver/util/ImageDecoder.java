/*
 * Finds the type of raw image bytes by content sniffing and decodes a Bitmap only for formats that
 * BitmapFactory handles. The caller gets both the type guess and the bitmap. TIFF, PDF and
 * unrecognized data come back with a null bitmap.
 */
package com.brabevo.navispherecarrier.driver.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brabevo.java.core.lang.StringUtils;

import eu.medsea.mimeutil.detector.MagicMimeMimeDetector;

import java.io.ByteArrayInputStream;
import java.util.Collection;

public class ImageDecoder {

    private interface AndroidSupports{
        String JPEG = "image/jpeg";
        String BITMAP = "image/bmp";
        String PNG = "image/png";
        String GIF = "image/gif";
    }

    private interface AndroidDoesNotSupport{
        String TIFF = "image/tiff";
        String PDF = "application/pdf";
    }

    public static final class DecodeResults {
        public final ImageType guess;
        public final Bitmap bitmap;

        private DecodeResults(ImageType guess, Bitmap bitmap) {
            this.guess = guess;
            this.bitmap = bitmap;
        }
    }

    /**
     * A new detector is created on every call.
     */
    public static DecodeResults decode(byte[] data) {
        MagicMimeMimeDetector zig = new MagicMimeMimeDetector();
        Collection coll = zig.getMimeTypesByteArray(data);
        // Only the first detected MIME type is used; no detection gives an empty string, which
        // maps to Unknown.
        String mime = (coll != null && coll.size() > 0) ? coll.toArray()[0].toString() : "";

        ImageType guess = ImageType.from(mime);
        // Even for a supported type the bitmap can be null if decoding fails, so callers must
        // check bitmap as well as guess.
        Bitmap bitmap = guess.androidSupported ? BitmapFactory.decodeStream(new ByteArrayInputStream(data)) : null;

        return new DecodeResults(guess, bitmap);
    }

    private static final String TYPE_PREFIX_IMAGE = "image/";
    private static final String TYPE_PREFIX_APPLICATION = "application/";

    public enum ImageType {
        Jpeg(AndroidSupports.JPEG, true),
        Bitmap(AndroidSupports.BITMAP, true),
        Png(AndroidSupports.PNG, true),
        Gif(AndroidSupports.GIF, true),
        Tiff(AndroidDoesNotSupport.TIFF, false),
        Pdf(AndroidDoesNotSupport.PDF, false),
        Unknown("", false);

        public String mime;
        public boolean androidSupported;

        ImageType(String mime, boolean supported) {
            this.mime = mime;
            this.androidSupported = supported;
        }

        /**
         * Needs an exact, case-sensitive match. An empty or null mime returns Unknown early, so
         * Unknown is never reached through its empty mime in the loop.
         */
        static ImageType from( String mime )
        {
            if (StringUtils.isNullOrEmpty(mime))
            {
                return Unknown;
            }

            for(ImageType type : values())
            {
                if(type.mime.equals(mime))
                {
                    return type;
                }
            }

            return Unknown;
        }
    }
}
