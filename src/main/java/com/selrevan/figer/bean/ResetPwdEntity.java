package com.selrevan.figer.bean;

/**
 * Declared by the password reset screen, which sends its values as form fields instead.
 */
public class ResetPwdEntity {
}
