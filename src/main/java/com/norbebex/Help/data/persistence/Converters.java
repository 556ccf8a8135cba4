package com.norbebex.Help.data.persistence;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.data.local.consultation.MeasurementsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * This class help to save on sqlite objects that are not supported by the
 * system
 */

public class Converters {

  /**
   * Converts a string to a list of string. Needed when we want to save a complex type
   * on sqlite data item
   * @param string A json array representation in a form of a string
   * @return A list of strings that represents each json object
   */
  @TypeConverter
  public static List<String> stringToStringList(String string){
    // Malformed JSON is logged and yields an empty immutable list, so adding to the result then
    // throws.
    try {
      JSONArray jsonArray = new JSONArray(string);
      List<String> strings = new ArrayList<>(jsonArray.length());
      for (int i = 0 ; i < jsonArray.length() ; i++){
        String stringValue = jsonArray.optString(i);
        // Empty strings are dropped, so a stored ["a",""] reads back as ["a"].
        if (!TextUtils.isEmpty(stringValue)){
          strings.add(stringValue);
        }
      }
      return strings;
    } catch (JSONException e) {
      Timber.e(e);
      return Collections.emptyList();
    }
  }

  /**
   * Reverse of {@link Converters#stringToStringList(String)} in non reactive
   * way
   * @param stringList A list of string that typically are a json serialized too
   * @return The json array serialized as string
   */
  @TypeConverter
  public static String stringListToString(List<String> stringList){
    // A null or empty list is stored as "[]", never as null.
    if (!CollectionUtils.isEmpty(stringList)){
      JSONArray jsonArray = new JSONArray();
      for (String stringValue : stringList){
        jsonArray.put(stringValue);
      }
      return jsonArray.toString();
    }
    return new JSONArray().toString();
  }

  @TypeConverter
  public static MeasurementsEntity stringToMeasurementsEntity(String string){
    try {
      return new MeasurementsEntity(new JSONObject(string));
    } catch (JSONException e) {
      // Unparsable JSON becomes an empty measurements object instead of failing the row read.
      return new MeasurementsEntity(new JSONObject());
    }
  }

  @TypeConverter
  public static String measurementsEntityToString(MeasurementsEntity measurementsEntity){
    // Null is stored as "{}", so it reads back as an empty MeasurementsEntity, not null.
    if (measurementsEntity == null)
      return "{}";
    return measurementsEntity.toJSON().toString();
  }
}
