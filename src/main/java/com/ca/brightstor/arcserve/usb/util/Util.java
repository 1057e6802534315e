package com.ca.brightstor.arcserve.usb.util;

import com.ca.brightstor.arcserve.usb.data.TLIAccReq;

/**
 * This class implements algorithms for encrypting passwords, such as the one
 * in the TLIAccReq structure.
 *
 */
public class Util {
	private static String encry_patrn = "";
	private static char[] substitutionTable = {};
    private static char[] lkey = {};

    /**
     * This method takes as input the password and returns the encrypted password.
     * @param sourceString Plain Text password.
     * @return Encrypted Password.
     */
	public static byte[] asEncrypt(String sourceString) {
		Integer[] temp = new Integer[TLIAccReq.PASSWORD_MAX];
		byte[] resultByte = new byte[TLIAccReq.PASSWORD_MAX];
		byte zero = 0;
		
		for (int i = 0; i < TLIAccReq.PASSWORD_MAX; i++) {
			if(i<sourceString.getBytes().length){
			    temp[i] = Integer.decode(String.valueOf(encry_patrn.getBytes()[i]
			                 			 ^ sourceString.getBytes()[i]));
				
			}else{
				temp[i] = Integer.decode(String.valueOf(encry_patrn.getBytes()[i] ^ zero));
			}
			
			resultByte[i] = temp[i].byteValue();
		}
		return resultByte;		
	}
	
    /**
     * This method takes as input the password and the encrypted length and 
     * returns the encrypted password.
     * @param source Plain Text password.
     * @param encryptLength Length of the encrypted value.
     * @return Encrypted Password.
     */
    public static byte[] tngEncrypt(String source, int encryptLength) {
        byte[] retVal = null;

        if (source != null) {
            byte[] sourceByte = source.getBytes();
            byte[] byteSet = new byte[encryptLength];
            int length = sourceByte.length;

            for (int i = 0; i < encryptLength && i < length; i++) {
                byteSet[i] = sourceByte[i];
            }

            int index = 0;
            int tcnt = 8;
            length = encryptLength;

            while (length > 0) {
                TNG8ByteEncrypt(byteSet, index);
                length -= tcnt;
                index += tcnt;
            }

            retVal = byteSet;
        }

        return retVal;
    }

    /**
     * Logic for 8 byte encryption.
     * @param byteArray Byte array containing the 8 byte block.
     * @param index Offset of the block in the array.
     */
    private static void TNG8ByteEncrypt(byte[] byteArray, int index) {
        int i = 0;
        int delta = 1;
        int fini = 0;

        while (true) {
            byteArray[index + 4] ^= substitutionTable[(byteArray[index] ^ lkey[i]) & 255];
            i = ((i + 1) % 15);
            byteArray[index + 5] ^= substitutionTable[(byteArray[index + 1]
                ^ lkey[i]) & 255];
            i = ((i + 1) % 15);
            byteArray[index + 6] ^= substitutionTable[(byteArray[index + 2]
                ^ lkey[i]) & 255];
            i = ((i + 1) % 15);
            byteArray[index + 7] ^= substitutionTable[(byteArray[index + 3]
                ^ lkey[i]) & 255];
            i = i + delta;

            if (i > 14) {
                i -= 15;
            }

            if (i == fini) {
                break;
            }

            byteArray[index + 1] ^= substitutionTable[(byteArray[index + 4]
                ^ lkey[i]) & 255];
            i = i + 1;
            byteArray[index + 2] ^= substitutionTable[(byteArray[index + 4]
                ^ byteArray[index + 5]) & 255];
            byteArray[index + 3] ^= substitutionTable[(byteArray[index + 6]
                ^ lkey[i]) & 255];
            i = i + 1;
            byteArray[index] ^= substitutionTable[(byteArray[index + 7]
                ^ lkey[i]) & 255];
            i = i + delta;

            if (i > 14) {
                i -= 15;
            }
        }
    }
	
}
