/*
 * Lets greenDAO keep a PointTypeEntity in a single text column by writing it as JSON and reading
 * it back with Gson.
 */
package com.quaveno.net.mvp.model.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * A road book's point category, stored as JSON text.
 */
public class CategoryConverter implements PropertyConverter<PointTypeEntity, String> {
    /**
     * One shared Gson serves both directions; Gson instances can be used from several threads.
     */
    private static final Gson GSON = new Gson();

    @Override
    public PointTypeEntity convertToEntityProperty(String databaseValue) {
        // A null column value comes back as null instead of as an entity.
        return GSON.fromJson(databaseValue, new TypeToken<PointTypeEntity>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(PointTypeEntity entityProperty) {
        return GSON.toJson(entityProperty);
    }
}
