/*
 * Reads typed values from a String-to-Object map. A key counts as present only when its value is
 * non-null and not an empty String or List, and a value is returned only when it is an instance of
 * one of the given classes. Otherwise get returns null or the result of a GetPickInterface
 * fallback. isType underlies isNull, hasKey and keyType, which the get overloads rely on.
 */
package com.ixvovio.client.util;

import java.util.List;
import java.util.Map;

public class EqualsUtils {

    /**
     * 通过键取值,类型不匹配时用指定的回调函数去进行处理
     * @param target 目标Map
     * @param key 键
     * @param value 传给回调接口的值
     * @param pickInterface 回调接口
     * @param tClass 比较用的目标类
     */
    @SuppressWarnings("unchecked")
	public <T>T get(Map<String,Object> target,String key,Object value,GetPickInterface pickInterface,Class<T> tClass){
        // The fallback's result is cast to T without any check, so a wrong type surfaces as
        // ClassCastException where the caller assigns it.
        if (keyType(target,key,tClass)){
            return (T)target.get(key);
        }
        return (T)pickInterface.pick(value);
    }

    /**
     * 获取目标的值
     * @param target 目标对象
     * @param key 键
     * @param tClass 目标类
     */
    @SuppressWarnings("unchecked")
    public <T>T get(Map<String,Object> target, String key, Class<T> tClass){
        if (keyType(target,key, tClass)){
            return (T)target.get(key);
        }
        return null;
    }
    /**
     * 通过键取值,值匹配其中一种类型即返回,否则用指定的回调函数去进行处理
     * @param target 目标Map
     * @param key 键
     * @param value 传给回调接口的值
     * @param pickInterface 回调接口
     * @param tClass 比较用的目标类
     */
    @SuppressWarnings("unchecked")
	public <T>T get(Map<String,Object> target,String key,Object value,GetPickInterface pickInterface,Class<T> ... tClass){
        // Matching any one of the classes is enough: with Integer.class and Long.class, a stored
        // 5L is returned.
        if (keyType(target,key, tClass)){
            return (T)target.get(key);
        }
        return (T) pickInterface.pick(value);
    }
    /**
     * 通过键取值,值匹配其中一种类型即返回
     * @param target 目标对象
     * @param key 键
     * @param tClass 目标类
     */
    @SuppressWarnings("unchecked")
	public <T>T get(Map<String,Object> target, String key, Class<T> ... tClass){
        if (keyType(target,key, tClass)){
            return (T) target.get(key);
        }
        return null;
    }

    /**
     * 判断类型是否一致,注意可以是继承关系
     * @param t 目标对象
     * @param tClass 目标类型
     */
    public <T> boolean isType(T t,Class tClass){
        // Null matches no class. isAssignableFrom also accepts subclasses and implementations; for
        // example, an ArrayList matches List.class.
        if(t == null){
            return false;
        }

        if (t.getClass().equals(tClass)){
            return true;
        }

       return tClass.isAssignableFrom(t.getClass());
    }

    /**
     * 判断是不是null,空字符串和空List也算
     */
    public boolean isNull(Object o){
        // A null value fails both isType checks and reaches the last line. Example: "" and an
        // empty list give true, while 0 gives false.
        if (isType(o,String.class)){
            return o == null || ((String) o).isEmpty();
        }else if(isType(o, List.class)){

            return o == null || ((List)o).size()==0;
        }

        return o == null;
    }

    /**
     * 判断是否有多个key
     * @param t 目标
     * @param key key
     */
    public<T> boolean hasKey(Map<String ,Object> t, String ... key){
        // Only a null map fails here, because isNull treats an empty Map as non-null. With no keys
        // given, any non-null map returns true.
        if (isNull(t)){
            return false;
        }

        for (int i = 0 ;i<key.length;i++){
            if (isNull(t.get(key[i]))){
                return false;
            }
        }
        return true;
    }

    /**
     * 键对应的值的类型
     * @param map 目标
     * @param key 键
     * @param tClass 目标对象的类型
     */
    public<T> boolean keyType(Map<String , Object> map, String key, Class ... tClass){
        for (Class t :
                tClass) {
            if (hasKey(map,key) && isType(map.get(key), t)){
                return true;
            }
        }

        return false;
    }

    /**
     * 检查一个值是否在目标数组中
     * @param target 目标数组
     */
    public <T> boolean valueIn(T o,T[] target){
        // equals is called on each element, so target must hold no nulls; a null o simply matches
        // nothing.
        boolean result = false;
        for (T t: target){
            if (t.equals(o)){
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * 强制转为Long类型
     * @param o 值
     */
    public Long converLong(Object o){
        // Double and Float are truncated toward zero, so 3.9 becomes 3. Strings go through
        // Long.valueOf, which throws NumberFormatException for "3.5". Other types, such as Short,
        // give null.
        if (isType(o,Integer.class)){
            return ((Integer)o).longValue();
        }else if (isType(o,Long.class)){
            return (Long) o;
        }else if (isType(o,String.class)){
            return Long.valueOf((String) o);
        }else if (isType(o,Double.class)){
            return ((Double)o).longValue();
        }else if (isType(o,Float.class)){
            return ((Float)o).longValue();
        }
        return null;
    }
}
