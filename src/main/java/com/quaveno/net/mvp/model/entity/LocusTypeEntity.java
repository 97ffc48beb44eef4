package com.quaveno.net.mvp.model.entity;

public class LocusTypeEntity {
}
