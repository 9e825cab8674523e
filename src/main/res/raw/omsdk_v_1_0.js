// placeholder for the Open Measurement service script (omsdk-v1.js), which is not shipped here
