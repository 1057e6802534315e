package com.ca.brightstor.arcserve.usb.util;

import com.ca.brightstor.arcserve.usb.data.TLIAccReq;

/**
 * This class implements algorithms for encrypting passwords, such as the one
 * in the TLIAccReq structure.
 *
 */
public class Util {
	private static String encry_patrn = "kT7#qL2vX9@mR4pZ8wN1sJ6e";
	private static char[] substitutionTable = {
		0x81, 0xE3, 0x8D, 0x2E, 0x2B, 0xAC, 0x23, 0x54, 0x57, 0x82, 0xC2, 0x89,
		0xF5, 0x63, 0xC4, 0xD5, 0x15, 0x0B, 0x78, 0x97, 0xCD, 0x6A, 0x26, 0x9B,
		0x22, 0xF3, 0x41, 0x5F, 0x19, 0xD6, 0xD8, 0xB7, 0x1D, 0xC6, 0x8B, 0xE1,
		0x31, 0xA2, 0xD1, 0xD7, 0x08, 0xCC, 0xFE, 0x14, 0x58, 0xAE, 0xAB, 0x50,
		0xFD, 0xF6, 0xB1, 0x60, 0xC8, 0x12, 0xE6, 0x94, 0x9F, 0x9C, 0x6D, 0x28,
		0x88, 0xBD, 0x72, 0x51, 0x46, 0xFF, 0x64, 0x03, 0x00, 0xD4, 0x3F, 0x90,
		0x7F, 0x80, 0xF9, 0xD3, 0xF8, 0xF2, 0x2D, 0x5E, 0x7D, 0x1E, 0x3B, 0xCA,
		0xB8, 0x1F, 0x71, 0xD0, 0x06, 0x6B, 0xB0, 0x21, 0xCB, 0xDD, 0x8C, 0x95,
		0x8A, 0x0E, 0x18, 0x05, 0x1C, 0x1B, 0x0D, 0x98, 0x2F, 0xB9, 0xB2, 0x75,
		0x4F, 0x96, 0x11, 0x09, 0x8F, 0xF4, 0xA5, 0xA9, 0x74, 0x52, 0xA6, 0x33,
		0x49, 0xC5, 0xC3, 0x62, 0x04, 0xEA, 0x0A, 0xB3, 0xDE, 0x83, 0x92, 0xE5,
		0x99, 0x70, 0x5C, 0x10, 0xAF, 0x44, 0x86, 0x39, 0x01, 0x53, 0xED, 0x32,
		0x8E, 0xE2, 0xA8, 0x84, 0xF1, 0x07, 0x85, 0x0F, 0x3E, 0x40, 0x3A, 0x77,
		0xBF, 0xEB, 0x47, 0x16, 0x2A, 0xAD, 0xC7, 0x91, 0x6C, 0x27, 0x73, 0x30,
		0x68, 0xEC, 0x65, 0x4E, 0x76, 0x9E, 0x93, 0x38, 0x02, 0xCE, 0xDB, 0x48,
		0x17, 0x45, 0xE0, 0xE8, 0x3D, 0xB5, 0x3C, 0xEE, 0x4C, 0x87, 0xDF, 0xA1,
		0x55, 0x67, 0x35, 0x7A, 0x61, 0x6F, 0x5D, 0xBE, 0x79, 0x7C, 0x4B, 0x29,
		0x9D, 0xA3, 0xEF, 0xE4, 0xB4, 0x2C, 0xFA, 0xD9, 0xDA, 0xC1, 0x42, 0x59,
		0x0C, 0xFB, 0xF0, 0x5A, 0xC9, 0x43, 0x4D, 0x13, 0xC0, 0xDC, 0xAA, 0xA7,
		0xE7, 0x5B, 0x7E, 0x24, 0xBB, 0x56, 0xB6, 0xBC, 0xE9, 0x37, 0x7B, 0x34,
		0xCF, 0x9A, 0x6E, 0x36, 0xA4, 0xD2, 0x20, 0x69, 0xA0, 0x66, 0xBA, 0xFC,
		0x4A, 0x1A, 0x25, 0xF7
	};
    private static char[] lkey = {
        0x01, 0x05, 0x55, 0xF6, 0x4F, 0xAC, 0x20, 0x3F, 0x44, 0xCB, 0x1F, 0xEB, 0x80, 0xCF, 0x05
    };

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
