package cz.norsavo.brirarel.domain.config
