/*
 * Converts ints, shorts and longs to and from byte arrays in two orders: little-endian, with the
 * least significant byte at index 0, and big-endian, with the most significant byte at index 0.
 * Readers use only the first 2, 4 or 8 bytes and ignore any extra, and a shorter array throws
 * ArrayIndexOutOfBoundsException. Writers always return a new array of exactly 2, 4 or 8 bytes.
 */
package com.dalrolix.app.utils;

public class ConvertUtils {
    public static int bytes2IntLittle(byte[] bytearray) {
        // Masking with 0xff stops byte sign extension from filling the high bits. For example,
        // {0x01, 0x02, 0x00, 0x00} gives 0x0201, which is 513.
        int num = (bytearray[0] & 0xff)
                | ((bytearray[1] & 0xff) << 8)
                | ((bytearray[2] & 0xff) << 16)
                | ((bytearray[3] & 0xff) << 24);
        return num;
    }

    public static int bytes2IntBig(byte[] bytearray) {
        // The same four bytes read big-endian give 0x01020000; a top byte of 0x80 or more makes
        // the result negative.
        int num = (bytearray[3] & 0xff)
                | ((bytearray[2] & 0xff) << 8)
                | ((bytearray[1] & 0xff) << 16)
                | ((bytearray[0] & 0xff) << 24);
        return num;
    }

    public static short byteToShortLittle(byte[] buf) {
        // The high byte is left unmasked; its sign-extended bits are cut off by the short cast, so
        // {0xFF, 0xFF} gives -1.
        return (short) ((buf[1] << 8) | (buf[0] & 0xff));
    }

    public static short byteToShortBig(byte[] buf) {
        return (short) ((buf[0] << 8) | (buf[1] & 0xff));
    }

    public static long bytesToLongLittle(byte[] buf) {
        long value0 = buf[0] & 0xFF;
        long value1 = (buf[1] & 0xFF) << 8;
        long value2 = (buf[2] & 0xFF) << 16;
        // From this byte on, the value is widened to long before shifting; an int shift by 32 or
        // more uses only the low five bits of the distance and would wrap.
        long value3 = ((long) (buf[3] & 0xFF)) << 24;
        long value4 = ((long) (buf[4] & 0xFF)) << 32;
        long value5 = ((long) (buf[5] & 0xFF)) << 40;
        long value6 = ((long) (buf[6] & 0xFF)) << 48;
        long value7 = ((long) (buf[7] & 0xFF)) << 56;
        return value0 | value1 | value2 | value3 | value4 | value5 | value6 | value7;
    }

    public static long bytesToLongBig(byte[] buf)
    {
        long value0 = ((long) (buf[0] & 0xFF)) << 56;
        long value1 = ((long) (buf[1] & 0xFF)) << 48;
        long value2 = ((long) (buf[2] & 0xFF)) << 40;
        long value3 = ((long) (buf[3] & 0xFF)) << 32;
        long value4 = ((long) (buf[4] & 0xFF)) << 24;
        // An int shift is enough here because the largest result, 0xFF0000, stays below the int
        // sign bit and widens to long as a positive value.
        long value5 = (buf[5] & 0xFF) << 16;
        long value6 = (buf[6] & 0xFF) << 8;
        long value7 = (buf[7] & 0xFF);

        return value0 | value1 | value2 | value3 | value4 | value5
                | value6 | value7;
    }

    public static byte[] intToByteBig(int a) {
        byte[] ret = new byte[4];
        // Example: 513 gives {0, 0, 2, 1}, and intToByteLittle gives the reverse, {1, 2, 0, 0}.
        ret[3] = (byte) (a & 0xFF);
        ret[2] = (byte) ((a >> 8) & 0xFF);
        ret[1] = (byte) ((a >> 16) & 0xFF);
        ret[0] = (byte) ((a >> 24) & 0xFF);

        return ret;
    }
    public static byte[] intToByteLittle(int a) {
        byte[] ret = new byte[4];
        ret[0] = (byte) (a & 0xFF);
        ret[1] = (byte) ((a >> 8) & 0xFF);
        ret[2] = (byte) ((a >> 16) & 0xFF);
        ret[3] = (byte) ((a >> 24) & 0xFF);
        return ret;
    }

    public static byte[] longToBytesBig(long a){
        byte[] ret = new byte[8];
        ret[7] = (byte) (a & 0xFF);
        ret[6] = (byte) ((a >> 8) & 0xFF);
        ret[5] = (byte) ((a >> 16) & 0xFF);
        ret[4] = (byte) ((a >> 24) & 0xFF);
        ret[3] = (byte) ((a >> 32) & 0xFF);
        ret[2] = (byte) ((a >> 40) & 0xFF);
        ret[1] = (byte) ((a >> 48) & 0xFF);
        ret[0] = (byte) ((a >> 56) & 0xFF);
        return ret;
    }

    public static byte[] longToBytesLittle(long a){
        byte[] ret = new byte[8];
        ret[0] = (byte) (a & 0xFF);
        ret[1] = (byte) ((a >> 8) & 0xFF);
        ret[2] = (byte) ((a >> 16) & 0xFF);
        ret[3] = (byte) ((a >> 24) & 0xFF);
        ret[4] = (byte) ((a >> 32) & 0xFF);
        ret[5] = (byte) ((a >> 40) & 0xFF);
        ret[6] = (byte) ((a >> 48) & 0xFF);
        ret[7] = (byte) ((a >> 56) & 0xFF);
        return ret;
    }

    //short --> byte  注意高位在前（大端序）
    public static byte[] shortToByteBig(short value) {
        byte[] buffer = new byte[2];
        // The short is promoted to int, so the 0xff00 mask keeps only the high byte before the
        // shift; for example, (short) -2 gives {0xFF, 0xFE}.
        buffer[1] = (byte)(value & 0x00ff);
        buffer[0] = (byte)((value & 0xff00) >> 8);
        return buffer;
    }

    //short --> byte  注意低位在前（小端序）
    public static byte[] shortToByteLittle(short value) {
        byte[] buffer = new byte[2];
        buffer[0] = (byte)(value & 0x00ff);
        buffer[1] = (byte)((value & 0xff00) >> 8);
        return buffer;
    }
}
