/*
 * Callback receiving the server's response code and message from cart requests.
 */
package com.selrevan.figer.shoppingcart;

public interface HttpSuccess {
    void onSucess(String code,String msg);
}
