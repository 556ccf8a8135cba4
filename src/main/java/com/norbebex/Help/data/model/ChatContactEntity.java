/*
 * Holds one chat contact's strings and exposes them through the ChatContact getters. It is built
 * either field by field or from a JSON object plus a separate uk value.
 */
package com.norbebex.Help.data.model;

import com.norbebex.Help.domain.model.ChatContact;

import org.json.JSONObject;

/**
 * Entity model for {@link ChatContact}.
 */
public class ChatContactEntity implements ChatContact {

    /**
     * JSON property names read by the JSON constructor. The "genre" property fills the gender
     * field.
     */
    private static final String KEY_KEY = "key";
    private static final String KEY_NAME = "name";
    private static final String KEY_LAST_F = "lastF";
    private static final String KEY_MAIL = "mail";
    private static final String KEY_PIC = "pic";
    private static final String KEY_GENRE = "genre";
    private static final String KEY_TYPE = "type";

    public String key;
    public String name;
    public String mail;
    public String pic;
    public String gender;
    public String uk;
    public String type;

    public ChatContactEntity(String key, String name, String mail, String pic, String gender, String uk) {
        this.key = key;
        this.name = name;
        this.mail = mail;
        this.pic = pic;
        this.gender = gender;
        this.uk = uk;
    }

    /**
     * optString returns an empty string for a missing property, so an absent field becomes ""
     * rather than null.
     */
    public ChatContactEntity(JSONObject jsonObject, String uk) {
        this.key = jsonObject.optString(KEY_KEY);
        // First and last name are joined with a space: {"name":"A","lastF":"B"} gives "A B". With
        // both missing, the name is a single space.
        this.name = jsonObject.optString(KEY_NAME) + " " + jsonObject.optString(KEY_LAST_F);
        this.mail = jsonObject.optString(KEY_MAIL);
        this.pic = jsonObject.optString(KEY_PIC);
        this.gender = jsonObject.optString(KEY_GENRE);
        this.type = jsonObject.optString(KEY_TYPE);
        this.uk = uk;

        // A missing key reads as "" and so throws IllegalArgumentException, which makes key the
        // only required property.
        if (this.key.isEmpty())  {
            throw new IllegalArgumentException("JSON object must contain a [key] property");
        }
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getGender() {
        return gender;
    }

    @Override
    public String getMail() {
        return mail;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPic() {
        return pic;
    }

    @Override
    public String getUk() {
        return uk;
    }

    @Override
    public String getType() {
        return type;
    }


}
