package com.ca.brightstor.arcserve.common;

public interface Crypto_Algo {



    int Crypto_Algo_DEFAULT     =-2;

    int Crypto_Algo_NON =-1;


    int Crypto_Algo_ATG = 0x00;

    // 3DES domain credential encryption algorithm
    int Crypto_Algo_DES3_OLD    = 0x01;

    // Simple XOR domain credential encryption algorithm
 int Crypto_Algo_SIMPLE_XOR      = 0x02;

    // TNG domain credential encryption algorithm
  int Crypto_Algo_TNG             = 0x03;

  int Crypto_Algo_JOBSCRIPTS      = 0x04;

  int Crypto_Algo_DOMAIN_AUTH     = 0x05;

  int Crypto_Algo_BAOF            = 0x06;

    // 3DES domain credential encryption algorithm
  int Crypto_Algo_DES3_NEW        = 0x07;

    // AES domain credential encryption algorithm
  int Crypto_Algo_AES128          = 0x08;
  int Crypto_Algo_AES192          = 0x09;
  int Crypto_Algo_AES256          = 0x0A;

    // RSA PKCS1 padding encryption algorithm
  int Crypto_Algo_RSA_PKCS1_PADDING= 0xB;


}
