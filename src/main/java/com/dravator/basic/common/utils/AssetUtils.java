/*
 * Reads a text file from the APK's assets into a single string.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtils {

    /**
     * readLine strips line breaks and the lines are appended with no separator, so "a\nb" comes
     * back as "ab". If the file is missing or a read fails, the error is printed and whatever was
     * read so far is returned, possibly "".
     */
    public static String readAssetFile(Context context, String fileName){
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
