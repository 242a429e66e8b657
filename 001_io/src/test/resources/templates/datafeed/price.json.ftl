{"value": "${price}"}
