/*
 * Collects a full profile update as mutable string properties: identity, personal details,
 * measurements, photo data and hobby. Every field is package-private, so code outside the package
 * reaches them only through the accessors. Values are stored exactly as given with no validation,
 * and no field is derived from another.
 */
package com.example.mark.inteligentsport.http.bean;

public class A007
{
    String f_telephone;
    String f_pid;
    String f_sign;
    String f_name;
    /**
     * f_idtype and f_idno are set separately; nothing ties a number to its type.
     */
    String f_idtype;
    String f_idno;
    String f_sex;
    String f_birthday;
    String f_address;
    String f_carnumber;
    /**
     * Height and weight are text, so "175" and "175cm" are both kept as given.
     */
    String f_height;
    String f_weight;
    /**
     * f_photo, f_photourl and f_phototype are three independent fields; setting one does not clear
     * or fill the others.
     */
    String f_photo;
    String f_photourl;//头像文件的url
    String f_phototype;
    String f_nickname;//昵称

    /**
     * These accessors appear before the f_hobby declaration below; Java resolves field references
     * in methods regardless of order, so moving them is harmless.
     */
    public String getF_hobby() {
        return f_hobby;
    }

    public void setF_hobby(String f_hobby) {
        this.f_hobby = f_hobby;
    }

    /**
     * Declared after the methods that use it, yet it is an ordinary instance field like the rest.
     */
    String f_hobby;//兴趣爱好

    public String getF_telephone() {
        return f_telephone;
    }

    public void setF_telephone(String f_telephone) {
        this.f_telephone = f_telephone;
    }

    public String getF_pid() {
        return f_pid;
    }

    public void setF_pid(String f_pid) {
        this.f_pid = f_pid;
    }

    public String getF_sign() {
        return f_sign;
    }

    public void setF_sign(String f_sign) {
        this.f_sign = f_sign;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getF_idtype() {
        return f_idtype;
    }

    public void setF_idtype(String f_idtype) {
        this.f_idtype = f_idtype;
    }

    public String getF_idno() {
        return f_idno;
    }

    public void setF_idno(String f_idno) {
        this.f_idno = f_idno;
    }

    public String getF_sex() {
        return f_sex;
    }

    public void setF_sex(String f_sex) {
        this.f_sex = f_sex;
    }

    public String getF_birthday() {
        return f_birthday;
    }

    public void setF_birthday(String f_birthday) {
        this.f_birthday = f_birthday;
    }

    public String getF_address() {
        return f_address;
    }

    public void setF_address(String f_address) {
        this.f_address = f_address;
    }

    public String getF_carnumber() {
        return f_carnumber;
    }

    public void setF_carnumber(String f_carnumber) {
        this.f_carnumber = f_carnumber;
    }

    public String getF_height() {
        return f_height;
    }

    public void setF_height(String f_height) {
        this.f_height = f_height;
    }

    public String getF_weight() {
        return f_weight;
    }

    public void setF_weight(String f_weight) {
        this.f_weight = f_weight;
    }

    public String getF_photourl() {
        return f_photourl;
    }

    public void setF_photourl(String f_photourl) {
        this.f_photourl = f_photourl;
    }

    public String getF_photo() {
        return f_photo;
    }

    public void setF_photo(String f_photo) {
        this.f_photo = f_photo;
    }

    public String getF_phototype() {
        return f_phototype;
    }

    public void setF_phototype(String f_phototype) {
        this.f_phototype = f_phototype;
    }

    public String getF_nickname() {
        return f_nickname;
    }

    public void setF_nickname(String f_nickname) {
        this.f_nickname = f_nickname;
    }
}
