/*
 * Loads a country's flag as a Bitmap from the application's assets, building the path
 * flags/<code>.png from getC().
 */
package app.core;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication;
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto;

public final class FlagLoader {

    public static Bitmap loadFlag(CountryDto.Country country) {
        Bitmap flagBitmap = null;
        AssetManager am = MyApplication.getInstance().getAssets();
        // try-with-resources closes the asset stream after decoding, including when a missing file
        // makes open throw IOException.
        try (InputStream inputStream = am.open("flags/" + country.getC() + ".png")) {
            flagBitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when the asset cannot be opened or BitmapFactory cannot decode it.
        return flagBitmap;
    }
}
