/*
 * Turns a track's list of LocusPointEntity into one JSON string for a greenDAO column and back
 * again. One static Gson instance is shared by both directions.
 */
package com.quaveno.net.mvp.model.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * A track's fixes, stored as JSON text.
 */
public class LocusPointListConverter implements PropertyConverter<List<LocusPointEntity>, String> {
    private static final Gson GSON = new Gson();

    @Override
    public List<LocusPointEntity> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // LocusPointEntity objects rather than generic maps.
        return GSON.fromJson(databaseValue, new TypeToken<List<LocusPointEntity>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<LocusPointEntity> entityProperty) {
        return GSON.toJson(entityProperty);
    }
}
