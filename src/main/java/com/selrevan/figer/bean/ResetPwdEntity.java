package com.selrevan.figer.bean;

/**
 * Declared by the password reset screen, which sends its values as query parameters instead.
 */
public class ResetPwdEntity {
}
