package com.suns.base.model;

/** The data source (repository) of a BaseViewModel: its subclasses wrap the server calls. */
public class BaseModel {
}
