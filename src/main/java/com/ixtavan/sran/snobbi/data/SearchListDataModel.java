package com.ixtavan.sran.snobbi.data;

/**
 * Reply type of ApiInterface.getSearchList. Nothing reads it, so it maps no keys.
 */
public class SearchListDataModel {

}
