/*
 * Declares an empty public class with no fields or methods.
 */
package com.selrevan.figer.comment.rxbus;

public class RxBus {
}
