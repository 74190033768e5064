/*
 * Plain holder of one question, its answer and an isCheck flag.
 */
package com.ixtavan.sran.snobbi.data;

public class FaqData {
    public String question;
    public String answer;
    public boolean isCheck;
}
