/*
 * Gson reads a reply into a list of GiftItem entries, a message, a list of range strings and a
 * status flag, each from the key named in its annotation.
 */
package com.telbetec.mergeahmlp.models.gifts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftResponse
{
    @SerializedName("gift")
    private List<GiftItem> gift;

    @SerializedName("msg")
    private String msg;

    @SerializedName("range")
    private List<String> range;

   /**
    * Primitive, so a missing or null "status" leaves it false rather than null.
    */
   @SerializedName("status")
   private boolean status;

    public void setGift(List<GiftItem> gift){
        this.gift = gift;
    }
    public List<GiftItem> getGift(){
        return this.gift;
    }
    public void setMsg(String msg){
        this.msg = msg;
    }
    public String getMsg(){
        return this.msg;
    }
    public void setRange(List<String> range){
        this.range = range;
    }
    public List<String> getRange(){
        return this.range;
    }
    public void setStatus(boolean status){
        this.status = status;
    }
    public boolean isStatus(){
        return this.status;
    }
}
